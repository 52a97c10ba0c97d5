/*
 * Activity that calls adjustDuration with literal arguments before inflating its layout and
 * discards the returned long; isVisible returns a constant true.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vbgja3Activity extends Activity {

    /**
     * The result does not depend on seed, either flag or offsetRatio.
     */
    public static long adjustDuration(long seed, boolean reverse, boolean inverse, double offsetRatio) {
        return -7966000177615377574L;
    }

    public static boolean isVisible() {
        return true;
    }

    public Vbgja3Activity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vbgja3Activity.adjustDuration(-1144276913157681369L, false, false, 0.5915478161041675);
        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_vbgja3);
    }



}
