/*
 * An activity that calls computeSlot with a long, drops the int it returns and then inflates its
 * layout. All four helpers ignore their input and return constants.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rawkk1Activity extends Activity {


    public static double computeDamping(float priority,int interval){
        return 0.24391214479525503;
    }

    public static long computeWindow(int timeout){
        return -2351873386441050509L;
    }

    /**
     * The stamp is neither narrowed to an int nor used in any other way, so the slot is the same
     * for every long.
     */
    public static int computeSlot(long stamp){
        return -311157171;
    }

    /**
     * Returns the same gain for every interval, including zero.
     */
    public static float computeGain(int interval){
        return 0.1271398F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-5616992446421685860L);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_rawkk1);
    }

}
