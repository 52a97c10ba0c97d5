/*
 * On creation it calls computeLevel and then loads its layout. The three static helpers hold no
 * state, and each returns a constant regardless of input.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lgscxaai5Activity extends Activity {
    public static double computeLevel(boolean flag, int count) {
        return 0.3217249433766999;
    }
    
    /**
     * isActive and isReady both answer false for every value, including NaN.
     */
    public static boolean isActive(double value) {
        return false;
    }
    
    public static boolean isReady(double value) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 144093325);
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_lgscxaai5);
    }
}
