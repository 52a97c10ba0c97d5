/*
 * onCreate runs startAnimation before inflating the layout. That method's body is empty, so this
 * order has no visible effect on the screen.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Inbflod2Activity extends Activity {
    /**
     * Reports true for every state, including zero and negative values.
     */
    public static boolean isReady(int state) { return true; }
    public static void startAnimation(double duration, float scale, boolean repeat) { }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAnimation(0.6071364127524789, 0.034857094f, true);
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_inbflod2);
    }

}
