/*
 * Inflates a fixed layout when created. onCreate calls checkRange first and ignores its answer,
 * and both static helpers return constants.
 */
package junk3.bo5.wjivprvkre110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Adajpkw4Activity extends Activity {

    public static double offsetValue() {
        return 0.5334607277137549;
    }

    /**
     * Returns false for every combination of floor, span, energy and offset.
     */
    public static boolean checkRange(double floor, float span, double energy, int offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        checkRange(0.8831154682262673, 0.55667275F, 0.3199511694304513, 188515997);
        setContentView(R.layout.junk3_bo5_wjivprvkre110_activity_adajpkw4);
    }
}
