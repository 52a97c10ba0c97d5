/*
 * Shows a fixed layout when the Activity is created. Every static helper returns a constant
 * literal and ignores its arguments, so calling them changes no state.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ciaxnxiqr9Activity extends Activity {

    public static String formatLabel(double code) {
        return "yuoovd";
    }

    public static float scaleFactor(boolean tag, int code, String name) {
        return 0.48872954f;
    }

    public static String buildTitle(double value) {
        return "fbdvig";
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    public static float readOffset() {
        return 0.34279013f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, so this call has no effect on the layout that follows.
        readOffset();
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_ciaxnxiqr9);
    }
}
