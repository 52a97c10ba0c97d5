// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/** A bottom-tab module: its config, its page and what it does when selected. */
public interface IQfqModule {
    /** Class names of activities over which a background splash is not shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    Fragment getFragment();

    boolean isShowing();

    /** selected: the tab became the current one (true) or was left (false); fromUser: a user's choice. */
    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    /** Reports the tab as shown; isClick tells a user's tap from the first show. */
    void statistics(boolean isClick);
}
