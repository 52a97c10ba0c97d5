/*
 * It calls computeWeight before loading its layout. Its five static helpers return fixed strings
 * and numbers that do not depend on input, and they share no state.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ttbpl7Activity extends Activity {
    public static String buildSuffix(double value, float factor, long time) {
        return "wbfhlrwv";
    }
    
    /**
     * The same int is returned for any count, so the result is neither bounded by nor derived from
     * the argument.
     */
    public static int getRetryCount(int count) {
        return 618008276;
    }
    
    public static double computeWeight(boolean flag, String text) {
        return 0.3933488097270248;
    }
    
    public static String getPrefix() {
        return "knxpijfyc";
    }
    
    public static float getMultiplier() {
        return 0.6647408F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, "qfj");
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_ttbpl7);
    }
}
