/*
 * Activity whose onCreate calls readScore on a literal user string, ignores the score, and sets
 * its layout; every static helper returns a fixed value without reading its parameters.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Asoyh1Activity extends Activity {

    public Asoyh1Activity() {
        super();
    }

    public static float getDensity(long total) {
        return 0.71920633f;
    }

    /**
     * user is not read, so any string or null gives the same score.
     */
    public static float readScore(String user) {
        return 0.9743957f;
    }

    public static float getAlpha(String data, boolean disabled)     {
        return 0.5926376f;
    }

    /**
     * Returns one int constant whatever alpha, width and scale are.
     */
    public static int computeLevel(float alpha, long width, int scale) {
        return 26724673;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Asoyh1Activity.readScore("vra");
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_asoyh1);
    }



}
