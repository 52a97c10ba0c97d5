/*
 * Shows one screen: onCreate sets the content view first, then calls calculateDelay. Its result is
 * a constant that does not depend on the flags, base or factor.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hnkvkpktl3Activity extends Activity {
    /**
     * No arithmetic is done on base or factor, so large values like the one onCreate passes cannot
     * overflow.
     */
    public static long calculateDelay(boolean immediate, long base, float factor, boolean randomize) {
        return 8289614070567521898L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_hnkvkpktl3);
        calculateDelay(true, 2621559549039753397L, 0.25029182f, false);
    }
}
