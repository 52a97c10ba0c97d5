/*
 * The layout is loaded first, and only afterwards is applyFactor called, which does nothing. The
 * other static helpers each return a fixed literal whatever their arguments, and they share no
 * state.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nqcnsqm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as Android requires of onCreate overrides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_nqcnsqm2);
        applyFactor(0.12505662F);
    }
    
    public static float computeDelta(long time, boolean flag, int count) {
        return 0.40161955F;
    }
    
    public static String describeMode(boolean flag, boolean enabled, boolean visible, long time) {
        return "vqramcolxu";
    }
    
    /**
     * It yields the same negative long for any time, factor, duration or count.
     */
    public static long computeWindow(long time, float factor, long duration, int count) {
        return -9108966678872942130L;
    }
    
    public static String buildTag(int count, float factor, long time, boolean flag) {
        return "dhmkms";
    }
    
    public static void applyFactor(float factor) {
    }
}
