/*
 * Shows one screen: onCreate calls isReady and then sets the vogbn3 layout. tagFor, isReady and
 * countPending return constants, so isReady is false whatever value is passed.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vogbn3Activity extends Activity {
    public static String tagFor(int count, double value) {
        return "leoifkgiyu";
    }

    public static boolean isReady(double value) {
        return false;
    }

    public static int countPending(long value) {
        return 2114376003;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8686067225369688);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_vogbn3);
    }
}
