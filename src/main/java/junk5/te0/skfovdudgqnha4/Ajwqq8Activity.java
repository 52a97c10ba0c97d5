/*
 * It calls computeBoost before loading its layout. reset does nothing, isEnabled always answers
 * true, and computeBoost returns one fixed float.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ajwqq8Activity extends Activity {
    public static void reset() {
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    /**
     * The returned value does not depend on factor.
     */
    public static float computeBoost(float factor) {
        return 0.091065586F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBoost(0.4909721F);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_ajwqq8);
    }
}
