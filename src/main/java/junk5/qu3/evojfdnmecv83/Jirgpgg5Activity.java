/*
 * On creation it calls computeFactor and then loads its layout. Both static helpers return
 * constants that do not depend on their arguments, and neither keeps state.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jirgpgg5Activity extends Activity {
    public static long computeStamp(long time, String text, long duration) {
        return -1531162029131391826L;
    }
    
    /**
     * The float returned is the same whether flag is true or false.
     */
    public static float computeFactor(boolean flag, double value) {
        return 0.28967863F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, 0.1809030671414411);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_jirgpgg5);
    }
}
