/*
 * An activity that sets its layout, then calls computeRate and ignores the float it returns.
 * buildTag returns one fixed string, and each numeric helper returns a constant that does not
 * depend on its arguments.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oxhbrpof6Activity extends Activity {


    public static String buildTag(){
        return "dqnae";
    }

    public static float computeRate(boolean enabled, float offset){
        return 0.0007122755F;
    }

    /**
     * enabled, base, offset and key are never read, so any combination of them yields the same
     * bias.
     */
    public static double computeBias(boolean enabled, long base,float offset,long key){
        return 0.6869399729182714;
    }

    /**
     * label may be null because it is never read.
     */
    public static double computeMultiplier(int length, String label,double factor,boolean flag){
        return 0.021516480136492544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_oxhbrpof6);
        computeRate(false, 0.2950309F);
    }

}
