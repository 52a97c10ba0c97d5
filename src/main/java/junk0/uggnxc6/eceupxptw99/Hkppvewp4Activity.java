/*
 * An activity that calls isEnabled, ignores the boolean and then inflates one layout. No helper
 * reads its parameters: isEnabled and isReady return true, computeIndex and computeToken return
 * fixed numbers, and resetCounter does nothing.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hkppvewp4Activity extends Activity {


    public static void resetCounter(long base){

    }

    /**
     * Returns true for any priority, including zero and negative values.
     */
    public static boolean isEnabled(int priority){
        return true;
    }

    /**
     * The factor, flag, ratio and key arguments never change the returned index.
     */
    public static int computeIndex(double factor, boolean flag, double ratio, String key){
        return -288693311;
    }

    public static boolean isReady(){
        return true;
    }

    public static long computeToken(double factor, String title, float ratio,long seed){
        return 2237543513302258404L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1611614803);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_hkppvewp4);
    }

}
