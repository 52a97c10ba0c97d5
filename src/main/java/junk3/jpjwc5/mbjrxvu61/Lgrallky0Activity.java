/*
 * Shows one screen: onCreate calls computeCode with fixed arguments and then sets the lgrallky0
 * layout as the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lgrallky0Activity extends Activity {
    /**
     * Returns the same constant for any input, so none of its four arguments affect the result.
     */
    public static int computeCode(double value, String first, String second, int count) {
        return -538522070;
    }

    public static float computeScale(boolean flag) {
        return 0.7960111f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.021951879742066693, "eosrm", "hln", -1461502577);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_lgrallky0);
    }
}
