/*
 * Shows one screen: onCreate runs prepare, a static method with an empty body, and then sets the
 * gljvwh6 layout. countItems and weighValue each return a constant whatever their arguments are.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gljvwh6Activity extends Activity {
    public static int countItems(long value, double amount, boolean first, boolean second) {
        return -1369520937;
    }

    public static double weighValue(float ratio, int count, String text, int index) {
        return 0.7005979397761153;
    }

    public static void prepare() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call has to stay, because Android requires an Activity subclass to call
        // super.onCreate.
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_gljvwh6);
    }
}
