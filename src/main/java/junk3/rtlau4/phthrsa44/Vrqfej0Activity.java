/*
 * Shows a layout-backed screen after calling estimateGain; the string helpers return fixed text,
 * and indexOfKey returns one negative int for any key, null included.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vrqfej0Activity extends Activity {
    public static String describeValue(float ratio) {
        return "ajffbfkpay";
    }

    public static float estimateGain(double amount, float ratio, double secondAmount, double thirdAmount) {
        return 0.49382997f;
    }

    public static int indexOfKey(String text) {
        return -511609533;
    }

    public static String buildMessage(boolean flag, float ratio, String text) {
        return "sspcjfk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // estimateGain reads none of its four arguments, so the float it returns is identical for
        // any values and is not kept.
        Vrqfej0Activity.estimateGain(0.22794615452805733, 0.9228109f, 0.8115453596775636, 0.4960020833686234);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_vrqfej0);
    }
}
