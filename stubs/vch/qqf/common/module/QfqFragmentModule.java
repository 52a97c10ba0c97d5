// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a Fragment: made by createFragment at the first selection in a host
 * activity (null: the tab shows nothing), added to the host's fragment_container, shown when
 * selected and hidden when left.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;
    private Fragment fragment;
    private FragmentManager hostManager;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        showing = selected;
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (selected && manager != hostManager) {
            // first selection, or a new host activity: the page is made (again) for this host
            hostManager = manager;
            fragment = createFragment();
            if (fragment == null) {
                return;
            }
            int containerId = activity.getResources()
                    .getIdentifier(CONTAINER_ID_NAME, "id", activity.getPackageName());
            transaction.add(containerId, fragment, tag());
        } else if (fragment == null || manager != hostManager) {
            return;
        } else if (selected) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean isClick) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function", config.getTitle())
                .params("module", config.getName())
                .params("click", isClick)
                .send();
    }

    private String tag() {
        return "qfq_module_" + (config != null ? config.getName() : getClass().getName());
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
