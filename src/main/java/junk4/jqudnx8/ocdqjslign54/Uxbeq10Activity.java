/*
 * An Android screen whose onCreate only inflates its layout. Its three static helpers are not
 * called here and ignore their arguments.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uxbeq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_uxbeq10);
    }

    /**
     * Returns a fixed long rather than a value computed from pos, page or attr.
     */
    public static long exportRatio(double pos, float page, double attr){
        return -5815838535112931749L;
    }
    /**
     * The body is empty, so nothing is cleared whatever quota, size or threshold is passed.
     */
    public static void clearCache(int quota, long size, long threshold, String ratio){

    }
    public static long backupTime(long quota, boolean priority, String mode){
        return -5063910147619017222L;
    }
}
