/*
 * Shows one layout-backed screen; onCreate calls computeAverage with fixed arguments, drops the
 * double, then sets the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qkvsbpo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(false,4784440409457756096l,true);
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_qkvsbpo2);
    }

    /**
     * Returns one fixed long regardless of the string, long or double passed.
     */
    public static long computeExpiry(String dummy1,long dummy2,double dummy3){
        return 688303331691274010l;
    }

    public static float getOpacity(){
        return 0.5767975f;
    }

    public static double computeAverage(boolean dummy1,long dummy2,boolean dummy3){
        return 0.031210914268043788d;
    }
}
