/*
 * Calls userLabel before inflating its layout and ignores the returned string; the other static
 * helpers likewise return constants for all arguments.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qkyowicwe10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLabel();
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_qkyowicwe10);
    }

    public static double sessionTimeout() {
        return 0.2930158762338506;
    }

    public static String userLabel() {
        return "bttopaorja";
    }

    public static double hashScore(String smallNum) {
        return 0.4693360365276159;
    }

    /**
     * Yields true for any double, including NaN or infinities.
     */
    public static boolean isValidToken(double fooBool) {
        return true;
    }

}
