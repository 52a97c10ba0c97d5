/*
 * Shows a layout-backed screen whose onCreate calls only super and setContentView; the static
 * helpers return constants computed from no argument or field.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hepiiard5Activity extends Activity {
    public static float computeFactor(boolean flag, long value, boolean otherFlag) {
        return 0.6754863f;
    }

    public static int pickCapacity() {
        return 1426134441;
    }

    public static String defaultCaption() {
        return "alufqqwcu";
    }

    public static boolean acceptSample(double amount, int number, double otherAmount) {
        return true;
    }

    /**
     * Never reads text or otherText, so a null or empty token gets true the same as any other
     * value.
     */
    public static boolean verifyToken(String text, float ratio, String otherText) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_hepiiard5);
    }
}
