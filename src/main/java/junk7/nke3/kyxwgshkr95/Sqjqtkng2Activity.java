/*
 * Activity that calls resolveIndex with fixed arguments, discarding the int, then inflates its
 * layout. The other four static helpers each return a constant and are not called from this class.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sqjqtkng2Activity extends Activity {
    /**
     * Returns true for any start and end, even when start exceeds end or either is NaN.
     */
    public static boolean isInRange(float start, float end) {
        return true;
    }

    /**
     * Returns the same literal caption whatever the timing and gain values.
     */
    public static String formatCaption(double durationSec, long startMs, double endSec, double volumeGain) {
        return "uqon";
    }

    public static float calculateRatio(boolean mute, double startMs, float endMs, double volumeGain) {
        return 0.656945f;
    }

    public static double deriveAmount(float seconds, String id, float volumeGain, double duration) {
        return 0.33571589807094426d;
    }

    /**
     * The long index is neither narrowed nor read; the result is one fixed int.
     */
    public static int resolveIndex(float seconds, boolean isStart, long index, int endIndex) {
        return 1815128808;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex(0.39094228f, true, 6869257606789267294L, -1368092313);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_sqjqtkng2);
    }
}
