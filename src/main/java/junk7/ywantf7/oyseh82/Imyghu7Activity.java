/*
 * Screen that calls measureGain before showing its layout; measureGain returns a single literal
 * for any ratio, flag and weight, and applyOffset has an empty body.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Imyghu7Activity extends Activity {
    public static float measureGain(float ratio, boolean flag, double weight) {
        float result = 0.6311696f;
        return result;
    }
    public static void applyOffset(int count, float limit) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gain is not kept.
        Imyghu7Activity.measureGain(0.25400627f, false, 0.0058201914889711714d);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_imyghu7);
    }
}
