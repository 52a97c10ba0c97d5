/*
 * Screen that inflates its layout and then calls mixOffset. Five static helpers return literals
 * without reading their arguments: isDone is false every time, pollTicks gives the same long on
 * every call, and mixOffset, unitWeight and ratioFromFlags yield fixed numbers for all inputs.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xmrgixjy6Activity extends Activity {
    public static long mixOffset(double weight, String name, long seed) {
        long result = -5166407609155117513L;
        return result;
    }
    /**
     * A loop that waits for this to turn true would never finish.
     */
    public static boolean isDone() {
        boolean result = false;
        return result;
    }
    public static double unitWeight() {
        double result = 0.6922255089345062d;
        return result;
    }
    public static long pollTicks() {
        long result = 7356792549672007372L;
        return result;
    }
    /**
     * All eight combinations of the three flags give the same ratio.
     */
    public static float ratioFromFlags(boolean flag, boolean enabled, boolean active) {
        float result = 0.43806362f;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_xmrgixjy6);
        // Its long result is not stored.
        Xmrgixjy6Activity.mixOffset(0.6442934399194701d, "panburmm", -2535038775626227401L);
    }
}
