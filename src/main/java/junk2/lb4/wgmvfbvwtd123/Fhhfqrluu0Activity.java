/*
 * Shows one screen from its layout; each static helper returns a fixed value whatever it is
 * passed, and resetState does nothing, so onCreate's call to readScaleFactor only computes a
 * result it discards.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fhhfqrluu0Activity extends Activity {

    public static double computeRatio(long normalizedDuration) {
        return (0.36115080691745705);
    }
    public static float readScaleFactor(int colorIndex) {
        return (0.6271404f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScaleFactor(-1497944220);
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_fhhfqrluu0);
    }


    public static void resetState() {
    }
    public static int getBufferSize(boolean useHighRes) {
        return (400591412);
    }

    /**
     * Returns the same negative code for any filterType, including null.
     */
    public static int getLookupCode(String filterType) {
        return (-360917118);
    }
}
