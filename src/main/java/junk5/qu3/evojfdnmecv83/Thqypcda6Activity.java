/*
 * On creation it calls applyDelay and then sets its layout. Its five static helpers keep no state:
 * three return fixed literals, and two, applyShift and applyDelay, have empty bodies.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Thqypcda6Activity extends Activity {
    public static long computeOffset(String text, boolean flag) {
        return 1539516080934978086L;
    }
    
    /**
     * It returns the same float for every factor, so the result does not depend on its input.
     */
    public static float scaleValue(float factor) {
        return 0.90656096F;
    }
    
    public static void applyShift(float factor, int count) {
    }
    
    public static void applyDelay(boolean flag, double value) {
    }
    
    public static long getBase() {
        return 2474364516457734962L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(true, 0.3632364878218871);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_thqypcda6);
    }
}
