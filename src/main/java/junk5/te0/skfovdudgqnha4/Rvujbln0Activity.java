/*
 * It calls checkRange before loading its layout. getCapacity, checkRange and computeYield each
 * return a fixed literal and read none of their arguments.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rvujbln0Activity extends Activity {
    public static int getCapacity() {
        return 4215861;
    }
    
    /**
     * It returns false for every count and factor, so no range is tested.
     */
    public static boolean checkRange(int count, float factor) {
        return false;
    }
    
    public static double computeYield(double value, int count, float factor) {
        return 0.33010463769341514;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(279277480, 0.5638316F);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_rvujbln0);
    }
}
