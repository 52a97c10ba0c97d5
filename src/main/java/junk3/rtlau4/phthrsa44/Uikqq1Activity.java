/*
 * Shows a layout-backed screen after calling countMatches; each helper returns a constant, so
 * isExpired is true for any text, value and flag, and flushCache does nothing.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uikqq1Activity extends Activity {
    public static long elapsedSince(String text) {
        return 5004993887079414000L;
    }

    public static boolean isExpired(String text, long value, boolean flag) {
        return true;
    }

    public static int countMatches(boolean flag, boolean otherFlag, String text) {
        return 1939546257;
    }

    public static void flushCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is the same for any flags or string passed in, and it is not kept.
        Uikqq1Activity.countMatches(false, true, "pddlc");
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_uikqq1);
    }
}
