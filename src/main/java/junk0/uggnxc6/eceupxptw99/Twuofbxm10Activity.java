/*
 * An activity that calls computeInterval with four literal arguments, discards the long and then
 * sets its layout. Among the helpers, isValid returns true, isAllowed returns false, resetBuffer
 * does nothing, and the rest return constants.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Twuofbxm10Activity extends Activity {


    public static long computeDeadline(int difficulty, boolean flag, double max){
        return 847544434640154545L;
    }

    public static long computeInterval(double factor, int weight, String title, float key){
        return -2999277629339844732L;
    }

    public static void resetBuffer(double score, double weight, long token){

    }

    /**
     * Returns true for all inputs, whatever the flag or ratio.
     */
    public static boolean isValid(long base, boolean flag, long stamp, double ratio){
        return true;
    }

    /**
     * Returns false for every key and title, so no pair is ever reported as allowed.
     */
    public static boolean isAllowed(int key, String title){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title string and the other literals are passed in but never read.
        computeInterval(0.36667240305722226, -234945411, "eyxkswkd", 0.4862824F);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_twuofbxm10);
    }

}
