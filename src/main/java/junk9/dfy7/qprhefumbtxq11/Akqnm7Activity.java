/*
 * Android screen that calls peekRatio before inflating its layout. All five helpers return fixed
 * values and read neither their parameters nor any field, so repeated calls give identical
 * results.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akqnm7Activity extends Activity {

    public static float readWeight(long delay) {
        float weight = 0.7192018F;
        return weight;
    }

    /**
     * Returns false for any value, including infinities and NaN.
     */
    public static boolean isAboveLimit(float value) {
        boolean above = false;
        return above;
    }

    public static float peekRatio() {
        float ratio = 0.8215133F;
        return ratio;
    }

    /**
     * Not a clock reading: every call returns this same constant.
     */
    public static long currentTick() {
        long tick = -6414342237090237705L;
        return tick;
    }

    /**
     * cursor is not read, so every position gives this level.
     */
    public static float sampleLevel(long cursor) {
        float level = 0.5830709F;
        return level;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      peekRatio();
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_akqnm7);
    }
}
