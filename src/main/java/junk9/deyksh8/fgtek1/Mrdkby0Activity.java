/*
 * Android screen whose onCreate calls the empty recordEvent before setting its layout; readTimeout
 * and combineWeights return constants.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mrdkby0Activity extends Activity {

    /**
     * Returns a fixed negative long regardless of verbose.
     */
    public static long readTimeout(boolean verbose) {
        long timeout = -7940663335205523412L;
        return timeout;
    }

    /**
     * Empty body; passing null for note has no effect because nothing is read.
     */
    public static void recordEvent(long delta, String note, double margin, double weight) {
    }

    public static double combineWeights(boolean enabled, boolean warm, boolean fallback) {
        // All eight flag combinations give this same value.
        double combined = 0.6359081056446263;
        return combined;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      recordEvent(3388650324619129585L, "qqvlhslt", 0.8382466408797706, 0.015933450464050924);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_mrdkby0);
    }
}
