/*
 * Displays a fixed layout on creation. Its static helpers return constants or do nothing, whatever
 * they are passed.
 */
package junk3.bo5.wjivprvkre110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Reroybmtv1Activity extends Activity {

    public static float spread(long delta, double magnitude, double frame, long radius) {
        return 0.43893576F;
    }

    public static float scoreFor(long scale, boolean limit, String count, float elapsed) {
        return 0.5137568F;
    }

    /**
     * The body is empty, so no sample is kept for any norm.
     */
    public static void recordSample(double norm) {
    }

    public static float weighByRatio(double low, boolean high, double ratio) {
        return 0.6861444F;
    }

    public static double estimateCost(float delta, String prefix, long magnitude) {
        return 0.8375781176273606;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // Only the layout is set here; none of the static helpers runs during creation.
        setContentView(R.layout.junk3_bo5_wjivprvkre110_activity_reroybmtv1);
    }
}
