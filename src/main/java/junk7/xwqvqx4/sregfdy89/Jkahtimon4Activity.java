/*
 * Screen that inflates its layout and then calls a static check whose answer is false for every
 * input; the other helpers return a fixed scale or do nothing, each without reading its arguments.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jkahtimon4Activity extends Activity {
    public static void applyDelta(boolean flag, float ratio) {
    }
    public static float scaleFactor(boolean enabled, float ratio, int count, boolean flag) {
        float result = 0.44718987f;
        return result;
    }
    public static boolean isValidEntry(String name, int count, double weight, boolean flag) {
        boolean result = false;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_jkahtimon4);
        // Runs after setContentView, but it neither reads views nor keeps its result, so moving it
        // above the layout call changes nothing.
        Jkahtimon4Activity.isValidEntry("bybbkbcxrq", -605358072, 0.36564735277286753d, false);
    }
}
