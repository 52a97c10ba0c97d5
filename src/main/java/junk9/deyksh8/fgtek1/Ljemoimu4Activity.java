/*
 * Android screen that inflates its layout and afterwards calls makeSummary; each of the four
 * helpers returns a literal, reads none of its arguments and shares no state.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ljemoimu4Activity extends Activity {

    public static String makeSummary(float height, double width) {
        String summary = "ofolin";
        return summary;
    }

    /**
     * Gives true even for zero, negative or NaN values, because value is never read.
     */
    public static boolean isPositive(double value) {
        boolean ok = true;
        return ok;
    }

    public static long deriveSalt(String name, double offset, long code, double weight) {
        long salt = 666142212323503897L;
        return salt;
    }

    /**
     * Same double whether enabled is true or false, and for any rounds.
     */
    public static double scoreChoice(boolean enabled, int rounds) {
        double score = 0.6937420422785305;
        return score;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_ljemoimu4);
      // Called after setContentView; the returned string is not used.
      makeSummary(0.75157106F, 0.5324798222778425);
    }
}
