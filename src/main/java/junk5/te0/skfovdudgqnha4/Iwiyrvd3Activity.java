/*
 * On creation it calls computeTimestamp and then loads its layout. Its three static helpers hold
 * no state: two return constants and applyPair does nothing.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iwiyrvd3Activity extends Activity {
    public static float computeRatio(int count, String text, float factor) {
        return 0.6459271F;
    }
    
    public static void applyPair(String text, String label, int count, int limit) {
    }
    
    /**
     * It returns the same negative long for every count, so the value comes neither from a clock
     * nor from the argument.
     */
    public static long computeTimestamp(int count) {
        return -7419449719133439017L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(-655387037);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_iwiyrvd3);
    }
}
