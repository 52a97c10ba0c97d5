/*
 * Shows one layout-backed screen; onCreate calls computeBonus with fixed arguments, ignores the
 * result, then sets the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qkrvj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBonus(true,"gsyi");
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_qkrvj10);
    }

    public static double computeBonus(boolean dummy1,String dummy2){
        return 0.24627575667838986d;
    }

    /**
     * Returns false for any pair of values.
     */
    public static boolean isEligible(double dummy1,float dummy2){
        return false;
    }
}
