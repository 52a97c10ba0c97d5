/*
 * Shows one screen inflated from a layout resource. Each static helper returns a fixed value or,
 * in applyFilter's case, has an empty body, whatever its arguments; none of them reads or writes
 * shared state.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qrdkgxl5Activity extends Activity {

    public static String fileTag() {
        return "wdeeupv";
    }

    public static void applyFilter(boolean enable, int mode, String tag) {
    }

    public static float blendAlpha(double a, boolean b, float c) {
        return 0.3993218F;
    }

    public static long estimateBytes(float radius, int width, int height) {
        return -6045087902741937949L;
    }

    public static double sharpness(String mode) {
        return 0.30517265087452916;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendAlpha runs before setContentView, but it returns the same float for any a, b and c,
        // so moving it after the layout call would not change anything.
        blendAlpha(0.5322462413742707, false, 0.46868622F);
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_qrdkgxl5);
    }
}
