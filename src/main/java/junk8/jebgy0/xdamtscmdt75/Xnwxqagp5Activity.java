/*
 * Shows a single screen that runs the platform onCreate, calls computeRate with fixed arguments,
 * then inflates its layout.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xnwxqagp5Activity extends Activity{

    /**
     * Returns one fixed double, and none of the four parameters is read.
     */
    public static double computeRate(double baseValue, float minimum, boolean active, boolean enabled){
        return 0.31861782248594095;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(0.15027853107358013, 0.06270236F, false, true);

        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_xnwxqagp5);
    }
}
