package ad.bidding;

import android.os.Handler;
import android.os.Looper;

/** Runs a web page's delayed tasks (loading timeout, ad after a dialog) on the main thread. */
public class DelayedTaskRunner extends Handler {
    public DelayedTaskRunner() {
        super(Looper.getMainLooper());
    }
}
