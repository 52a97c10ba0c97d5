/*
 * An Android screen that runs base setup, queries a retry limit, and inflates its layout. The
 * limit is a fixed int, and the two void helpers have empty bodies, so nothing is configured.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yhqldso4Activity extends Activity {
    public static void applyFlags(boolean first, boolean second) { }
    public static int getRetryLimit() { return 70570053; }
    public static void notifyListener(boolean enabled, long time, String message) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed limit is read and discarded, so no retry behaviour follows from it.
        getRetryLimit();
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_yhqldso4);
    }

}
