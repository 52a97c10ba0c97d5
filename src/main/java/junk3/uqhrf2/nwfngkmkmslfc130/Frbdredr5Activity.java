/*
 * Activity whose onCreate calls estimateValue with literal arguments, ignores the result, then
 * inflates its layout; every static helper returns a constant and reads none of its parameters.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Frbdredr5Activity extends Activity {

    public Frbdredr5Activity() {
        super();
    }

    /**
     * data is not read, so null or any string yields the same ratio.
     */
    public static float readRatio(String data) {
        return 0.334952f;
    }

    public static double computeWeight(boolean inverse, int flags) {
        return 0.7280706825864679;
    }

    public static double estimateValue(String label, float bias, long shift)  {
        return 0.9352405592609623;
    }

    public static float measureScale(int limit)   {
        return 0.5189859f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded; the call comes before setContentView but touches no view.
        Frbdredr5Activity.estimateValue("mimbpr", 0.6528541f, 636001240461975605L);
        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_frbdredr5);
    }

    /**
     * Neither string is examined, so any pair, nulls included, gives the same long.
     */
    public static long hashPair(String first, String second) {
        return 2559301738700948065L;
    }


}
