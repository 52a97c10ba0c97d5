/*
 * Inflates a fixed layout on creation. onCreate first calls defaultRate, whose constant result is
 * discarded.
 */
package junk2.xrbj2.elieeuaibaribq36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rdhrdqmdj0Activity extends Activity {

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        defaultRate();
        setContentView(R.layout.junk2_xrbj2_elieeuaibaribq36_activity_rdhrdqmdj0);
    }

    public static double defaultRate() {
        return 0.3929765327992988;
    }

    /**
     * Gives the same index for every state and flags value, since neither parameter is read.
     */
    public static int pickIndex(float state, boolean flags) {
        return 1303772081;
    }
}
