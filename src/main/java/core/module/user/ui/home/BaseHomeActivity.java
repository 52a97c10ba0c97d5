package core.module.user.ui.home;

/**
 * The name under which the host layer app.main.pub.ui.base.BaseMainActivity is known to the home
 * screen.
 */
public abstract class BaseHomeActivity extends app.main.pub.ui.base.BaseMainActivity {

    /**
     * Ends the running start-up task, so that the queue moves on to the next one.
     */
    public void doNextEvent() {
        scheduleTaskCheck();
    }
}
