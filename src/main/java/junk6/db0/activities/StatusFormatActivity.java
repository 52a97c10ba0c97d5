/*
 * Activity that calls formatStatus before inflating its layout and discards the returned string.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StatusFormatActivity extends Activity {
    /**
     * formatStatus and describeMode return fixed strings and read none of their arguments;
     * notifyChange has an empty body, so calling it has no effect.
     */
    public static String formatStatus(int mode, int seed, boolean warm, boolean strict) {
        return "xjhwhfjisu";
    }

    public static void notifyChange(long count) {}

    public static String describeMode(long delay, double ratio, boolean strict, long cap) {
        return "mmgq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(446303051, -900083125, false, false);
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_nqlcpju3);
    }
}
