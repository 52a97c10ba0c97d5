/*
 * An activity whose onCreate runs a static helper with an empty body and then loads one layout.
 * Its other static methods each return a fixed value, whatever their arguments.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Emgitn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMargin(0.43999314793908284d, 0.5876084f);
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_emgitn2);
    }

    public static double timeWeight(long time) {
        return 0.8507500162277744d;
    }

    /**
     * The body is empty, so any margin or scale has no effect here, including negative values or
     * NaN.
     */
    public static void applyMargin(double margin, float scale) {
    }

    public static String label() {
        return "wayboos";
    }

    public static String tagFor(int index, long key, double weight) {
        return "xasahy";
    }

    public static boolean isEnabled(long key, double weight) {
        return true;
    }
}
