/*
 * Runnable that keeps a popup activity and a URL given at construction, and when run passes that
 * URL to RewardPopupActivity.openUrlFrom, which hands it to the activity's handleSelection. Its
 * other static helpers return fixed values whatever arguments they get.
 */
package app.sdk.core.module.ui;

public class PopupActivity$1 implements Runnable {

    public final RewardPopupActivity this$0;
    public final String val$url;

    public PopupActivity$1(RewardPopupActivity popupActivity, String str) {
        this.this$0 = popupActivity;
        this.val$url = str;
    }

    @Override
    public void run() {
        RewardPopupActivity.openUrlFrom(this.this$0, this.val$url);
        noop(0.5579447655574351);
    }

    public static void noop(double d) {
    }

    public static boolean acceptAll(long j, int i2) {
        return true;
    }

    public static float fixedFactor() {
        return 0.937791f;
    }

    public static int fixedCode(boolean z) {
        return -1253740078;
    }

    public static double fixedRatio(double d, long j, boolean z, long j2) {
        return 0.13018103350495713d;
    }
}
