/*
 * Shows one layout-backed screen; onCreate calls isMatch with fixed arguments, ignores the answer,
 * then sets the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Syjwdwf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(-3566967864690382843l,0.0774771f,"osghnqp");
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_syjwdwf6);
    }

    public static long computeNonce(double dummy1){
        return 2507851132401983498l;
    }

    public static float scoreValue(int dummy1){
        return 0.9297976f;
    }

    /**
     * Returns false for every input, so no combination of arguments matches.
     */
    public static boolean isMatch(long dummy1,float dummy2,String dummy3){
        return false;
    }
}
