/*
 * Shows one layout-backed screen; onCreate calls computeDuration with fixed arguments, drops its
 * result, then sets the content view. Each static helper returns a constant and ignores its
 * parameters.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mebtrlmi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.13561948960809533d,true,-1550256791,false);
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_mebtrlmi3);
    }

    /**
     * Returns the same short fixed string for any arguments.
     */
    public static String formatMessage(long dummy1,String dummy2,boolean dummy3,long dummy4){
        return "pao";
    }

    public static long getDeadline(){
        return -3769371981666110206l;
    }

    public static long computeDuration(double dummy1,boolean dummy2,int dummy3,boolean dummy4){
        return 3708099592012323372l;
    }

    public static int computeRetries(boolean dummy1,String dummy2,boolean dummy3){
        return 196827445;
    }
}
