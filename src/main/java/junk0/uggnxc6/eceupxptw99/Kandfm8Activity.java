/*
 * An activity that calls computeThreshold, discards the float and sets its layout. Each helper
 * returns one constant whatever its argument, except logMessage, which does nothing.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kandfm8Activity extends Activity {


    public static double computeFactor(boolean flag){
        return 0.41528437353224446;
    }

    /**
     * The body is empty, so the title is not written anywhere. A null title causes no error
     * because it is never dereferenced.
     */
    public static void logMessage(String title){

    }

    public static String buildName(){
        return "gknnpwujs";
    }

    /**
     * The flag makes no difference: true and false return the same code.
     */
    public static int computeCode(boolean flag){
        return -1807287529;
    }

    public static float computeThreshold(){
        return 0.34060436F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold();
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_kandfm8);
    }

}
