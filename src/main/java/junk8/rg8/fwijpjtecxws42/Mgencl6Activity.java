/*
 * Shows one layout-backed screen; onCreate calls getWeight, ignores the float it returns, then
 * sets the content view.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mgencl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-6767933621116971713l);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_mgencl6);
    }

    /**
     * Returns the same fixed string whatever its four arguments are.
     */
    public static String buildTitle(float dummy1,boolean dummy2,float dummy3,double dummy4){
        return "sxlwfm";
    }

    public static float getWeight(long dummy1){
        return 0.11805338f;
    }
}
