/*
 * Shows one screen: onCreate checks a fixed string with isBlank and then sets the mwrxdyp0 layout.
 * computeIndex, shouldShow and isBlank return constants regardless of their arguments.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mwrxdyp0Activity extends Activity {
    public static int computeIndex(int count, double first, double second, float ratio) {
        return -1735713864;
    }

    public static boolean shouldShow(boolean first, boolean second, float ratio) {
        return false;
    }

    /**
     * Returns false even for an empty or null text, because it never reads text.
     */
    public static boolean isBlank(String text) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlank("yab");
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_mwrxdyp0);
    }
}
