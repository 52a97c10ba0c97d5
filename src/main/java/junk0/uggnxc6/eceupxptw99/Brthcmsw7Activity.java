/*
 * An Android screen that shows one layout. onCreate calls computeSeed before setContentView and
 * drops its result, so the layout resource alone decides what is shown.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Brthcmsw7Activity extends Activity {


    /**
     * Ignores seed and returns the same constant on every call.
     */
    public static long computeSeed(long seed){
        return 1772072025916862808L;
    }

    public static double computeRatio(String label){
        return 0.819997047650641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-7729752063212916311L);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_brthcmsw7);
    }

}
