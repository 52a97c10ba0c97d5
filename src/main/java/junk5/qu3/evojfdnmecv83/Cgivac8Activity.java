/*
 * On creation it calls checkLimit and then loads its layout. checkLimit always answers false and
 * updateState has an empty body, so no state changes.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cgivac8Activity extends Activity {
    /**
     * It returns false for every value, flag and factor.
     */
    public static boolean checkLimit(double value, boolean flag, float factor) {
        return false;
    }
    
    public static void updateState(boolean flag, String text, int count, boolean enabled) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.5545816682112822, false, 0.08627677F);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_cgivac8);
    }
}
