/*
 * Displays one fixed layout. Before inflating it, onCreate calls getDelayMillis, which ignores its
 * argument and returns a constant that is discarded, so no delay is applied; getTimeoutMillis and
 * calcBackoff likewise return constants.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DelayPageActivity extends Activity {
    public static long getDelayMillis(double baseDelay) {
        return -3069100698087951134L;
    }

    public static long getTimeoutMillis() {
        return 2315100950178219893L;
    }

    public static long calcBackoff(long timeout, float factor) {
        return -4919805647452172000L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelayMillis(0.16642852131367614);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_lwkby1);
    }
}
