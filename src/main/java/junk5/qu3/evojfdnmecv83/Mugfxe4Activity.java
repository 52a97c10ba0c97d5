/*
 * onCreate only calls the superclass and loads the layout. The three static helpers are not called
 * there, and each returns a fixed constant whatever its inputs.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mugfxe4Activity extends Activity {
    public static long computeSeed(float factor, double value) {
        return -3440761869758583379L;
    }
    
    public static float computeWeight(float factor, int count) {
        return 0.6212219F;
    }
    
    /**
     * It returns the same negative int on every call.
     */
    public static int getLimit() {
        return -324817836;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_mugfxe4);
    }
}
