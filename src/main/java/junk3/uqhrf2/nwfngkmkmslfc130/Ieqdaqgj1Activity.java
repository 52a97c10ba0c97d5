/*
 * Activity that calls the empty static renderFrame with literal values, then sets its layout in
 * onCreate.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ieqdaqgj1Activity extends Activity {

    public Ieqdaqgj1Activity() {

    }

    /**
     * The body is empty, so nothing is drawn or stored, and a negative total like the one passed
     * from onCreate goes through without any check.
     */
    public static void renderFrame(double bias, int total, double width, double offsetRatio) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ieqdaqgj1Activity.renderFrame(0.06506977508887934, -1905895364, 0.27050318652207295, 0.8185251731063302);
        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_ieqdaqgj1);
    }



}
