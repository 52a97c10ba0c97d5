/*
 * Activity that calls timeoutFor before inflating its layout and drops the returned long.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TimeoutActivity extends Activity {
    /**
     * Ignores mask and hint and returns a fixed negative long.
     */
    public static long encodeId(int mask, String hint) {
        return -6807937943654751554L;
    }

    /**
     * Gives the same long for any scale; baseRate is likewise constant.
     */
    public static long timeoutFor(float scale) {
        return 7964252561223627290L;
    }

    public static double baseRate() {
        return 0.7111511670500417;
    }

    /**
     * Returns true for every hash.
     */
    public static boolean isAllowed(int hash) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(0.6127571F);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_ujjkype1);
    }
}
