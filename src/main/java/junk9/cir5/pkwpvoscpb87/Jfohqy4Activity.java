/*
 * Calls temperatureOffset and discards its int before inflating the layout; the five static
 * helpers return constants, with no shared state between them.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jfohqy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the arguments do not change the returned int.
        temperatureOffset("cnu", 0.4047923260442372, 0.7265799f);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_jfohqy4);
    }

    public static String cityName() {
        return "llw";
    }

    public static long forecastCode(boolean userDouble, String classString, int strBool) {
        return -4388240561873906620L;
    }

    public static int temperatureOffset(String tempVar, double underscoreNum, float wordInt) {
        return 999470709;
    }

    public static float windSpeed(int testBool, int privateInt) {
        return 0.36841047f;
    }

    /**
     * updateInterval takes no input and returns the same long on every call.
     */
    public static long updateInterval() {
        return -1258318103492867259L;
    }

}
