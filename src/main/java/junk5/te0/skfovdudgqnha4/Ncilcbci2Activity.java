/*
 * On creation it calls isAboveThreshold and then loads its layout. All four static helpers return
 * fixed values: two booleans of opposite sense and two numbers, none of which depends on input.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ncilcbci2Activity extends Activity {
    /**
     * It answers false even for large factors, because factor is never compared with anything.
     */
    public static boolean isAboveThreshold(float factor) {
        return false;
    }
    
    public static double computeAmount(float factor) {
        return 0.7076084499965068;
    }
    
    public static boolean isVisible() {
        return true;
    }
    
    public static float computeMix(boolean flag, float factor, boolean enabled, boolean visible) {
        return 0.89686376F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboveThreshold(0.009090006F);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_ncilcbci2);
    }
}
