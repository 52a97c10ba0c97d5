/*
 * Android screen whose onCreate calls clampRatio and then sets its layout. Each helper returns a
 * constant, so the five methods depend neither on each other nor on their arguments.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jbjkhm7Activity extends Activity {

    public static double sampleRate(float base, String tag, boolean warmup, int slices) {
        double rate = 0.401891398171471;
        return rate;
    }

    public static long hashPayload(float offset, String text, float ratio, int span) {
        long score = -4165413225885069931L;
        return score;
    }

    /**
     * Returns one fixed int; pivot, index, delta and limit are not consulted.
     */
    public static int pickIndex(long pivot, int index, double delta, double limit) {
        int pick = 604554742;
        return pick;
    }

    /**
     * Although onCreate passes min = -1621274814 and count = 350356947, the result is the same
     * fixed double as for any other inputs.
     */
    public static double clampRatio(int min, int count, boolean relaxed, double skew) {
        double ratio = 0.1452127370925247;
        return ratio;
    }

    /**
     * Every call yields the same seed, since nothing is stored between calls.
     */
    public static long nextSeed() {
        long seed = 2396348702042817523L;
        return seed;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      clampRatio(-1621274814, 350356947, false, 0.16478380738137244);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_jbjkhm7);
    }
}
