/*
 * Shows one layout-backed screen; onCreate calls parseAmount with a fixed string, ignores the
 * double, then sets the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fhmypye9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("chq");
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_fhmypye9);
    }

    public static void logState(boolean dummy1){
        return;
    }

    /**
     * Nothing is parsed; the same double is returned for any string.
     */
    public static double parseAmount(String dummy1){
        return 0.0568988722723599d;
    }

    public static double calculateRate(float dummy1,int dummy2){
        return 0.969992909725787d;
    }
}
