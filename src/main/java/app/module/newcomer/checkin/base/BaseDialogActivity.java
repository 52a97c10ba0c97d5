package app.module.newcomer.checkin.base;

import org.json.JSONObject;

/**
 * 7-day check-in dialog (v1 style): the old-style dialog base under the names that the v1 dialog
 * uses. One dialog of either style at a time.
 */
public abstract class BaseDialogActivity extends app.sdk.newcomer.checkin.base.BaseDialogActivity {
    public int remainingSeconds;
    public boolean pendingAction;
    /** Set once the dialog is closing; pending countdowns stop. */
    public boolean stopped;

    public abstract void fillDayItem(int day, int coin);

    public abstract void bindViews();

    public abstract void onDestroyHook();

    /** The check-in answer: success with the server's data, or failure with its message under "msg". */
    public abstract void onCheckInInfo(boolean success, JSONObject data);

    /** The v1 dialog names its layout through getLayoutRes. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void bindDayView(int day, int coin) {
        fillDayItem(day, coin);
    }

    @Override
    public void requestCheckin() {
        bindViews();
    }

    @Override
    public void onCheckinResult(boolean success, JSONObject data) {
        onCheckInInfo(success, data);
    }

    /** Reports a check-in event with the coins it gave; the dialog stays open. */
    public void sendResultAndFinish(int coins, String event) {
        reportAction(coins, event);
    }

    public void requestCheckIn(boolean normal, boolean fullScreen, String codeId) {
        sendResult(normal, fullScreen, codeId);
    }

    public void closeDialog() {
        requestCheckIn(true, false, null);
    }

    public void cleanup() {
        stopped = true;
        resetState();
    }

    public String formatTime(int seconds) {
        return formatSeconds(seconds);
    }

    @Override
    public void onDestroy() {
        cleanup();
        onDestroyHook();
        super.onDestroy();
    }
}
