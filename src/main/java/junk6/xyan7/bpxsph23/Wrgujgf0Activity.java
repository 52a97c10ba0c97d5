/*
 * Calls readFactor, ignores the float it returns, and inflates the layout.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wrgujgf0Activity extends Activity {

    /**
     * value is not read, and the result is constant.
     */
    public static float readFactor(int value) {
        return 0.4127128f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor(594687662);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_wrgujgf0);
    }
}
