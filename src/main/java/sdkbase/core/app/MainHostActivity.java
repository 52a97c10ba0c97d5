package sdkbase.core.app;

import vch.qqf.common.module.IQfqModule;

/**
 * The name under which the host layer app.core.main.BaseMainActivity is known to the pages built on
 * it.
 */
public abstract class MainHostActivity extends app.core.main.BaseMainActivity {

    /**
     * Whether a permission step still waits to be shown; subclasses that ask for permissions at
     * start-up say so here.
     */
    public boolean needsPermission() {
        return false;
    }

    public IQfqModule getCurrentPage() {
        return getCurrentPageModule();
    }
}
