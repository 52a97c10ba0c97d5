/*
 * Calls pauseRatio before inflating its layout, discarding the double it returns; the four static
 * helpers keep no state and each return a fixed value, so results never depend on inputs or call
 * order.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gwtibft2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseRatio(true, 0.112976074f);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_gwtibft2);
    }

    public static double tickInterval(double wordValue, int randFloat, int booleanNum) {
        return 0.49989641914231986;
    }

    public static double pauseRatio(boolean floatBool, float userMap) {
        return 0.8202772856033698;
    }

    public static double elapsedSeconds(String tempInt, long strBool) {
        return 0.16685921796235448;
    }

    /**
     * A null argument still yields the same string.
     */
    public static String timerLabel(String testValue) {
        return "ieovyjm";
    }

}
