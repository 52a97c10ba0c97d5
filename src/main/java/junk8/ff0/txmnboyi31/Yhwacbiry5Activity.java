/*
 * Shows one layout. Its three helpers return constants that do not depend on their inputs.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yhwacbiry5Activity extends Activity {

    public static long getTimestamp(long base) {
        return 5129595659207185777L;
    }

    public static double readRatio(boolean enabled) {
        return 0.18374072540584718;
    }

    public static double scaleValue(int value) {
        return 0.1257266090764475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRatio gives the same double for false as for true, and the value is not stored.
        readRatio(false);
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_yhwacbiry5);
    }

}
