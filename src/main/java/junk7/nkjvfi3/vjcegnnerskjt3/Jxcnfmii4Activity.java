/*
 * Activity that inflates its layout and then calls measureDistance, throwing away the double;
 * readRadius is not called here.
 */
package junk7.nkjvfi3.vjcegnnerskjt3;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jxcnfmii4Activity extends Activity {
    /**
     * Returns the same double for any radius and strings; nothing is computed from them.
     */
    public static double measureDistance(float radius, String a, String b, String c) {
        return 0.23923544101435645d;
    }

    public static double readRadius() {
        return 0.8547559473023741d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nkjvfi3_vjcegnnerskjt3_activity_jxcnfmii4);
        measureDistance(0.7342485f, "kfpnqpxiv", "gbqrr", "crhy");
    }
}
