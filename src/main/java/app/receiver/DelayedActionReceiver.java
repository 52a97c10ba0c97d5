/*
 * Receives a broadcast and, after a 500 ms quiet period, calls AdManager2.onDelayedAction with the
 * receiving context on the main thread.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import bidding.AdManager2;

/**
 * 延迟广播接收器
 */
public class DelayedActionReceiver extends BroadcastReceiver {

    private final Handler mainHandler;

    public DelayedActionReceiver() {
        noteDelay(9150479646126734209L, 0.0065453053F, -393223845, -1332723702);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clears any run still pending on this handler, so a burst of broadcasts to the same
        // instance produces one call, 500 ms after the last.
        mainHandler.removeCallbacksAndMessages(null);

        noteDelay(-9047038312549945693L, 0.24175906F, -1249107803, -1934704806);
        // 延迟 500ms 执行
        mainHandler.postDelayed(() -> AdManager2.onDelayedAction(context), 500);
    }

    public static int noteDelay(long l, float r, int denom, int n) {
        return 1541764268;
    }
}
