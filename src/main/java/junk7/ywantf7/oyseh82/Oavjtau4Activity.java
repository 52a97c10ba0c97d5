/*
 * Screen that inflates its layout and then calls gaugeLevel, which returns one fixed float for any
 * seed, flag, weight or name, so placing the call after setContentView affects nothing.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oavjtau4Activity extends Activity {
    public static float gaugeLevel(long seed, boolean flag, double weight, String name) {
        float result = 0.44079864f;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_oavjtau4);
        // The returned level is not stored.
        Oavjtau4Activity.gaugeLevel(3363240397847151207L, true, 0.8886458715410737d, "vpvgvtb");
    }
}
