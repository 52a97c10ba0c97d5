/*
 * Calls a static mode toggle, drops its answer, and inflates a fixed layout; no field holds a
 * mode, so each call is independent.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Swtbfwxi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_swtbfwxi5);
    }

    /**
     * Returns true for both inputs, so nothing is flipped between calls.
     */
    public static boolean toggleMode(boolean isActive) {
        return true;
    }

    /**
     * Has an empty body.
     */
    public static void reset() {
    }

    public static String getTitleText() {
        return "pwhbwwf";
    }
}
