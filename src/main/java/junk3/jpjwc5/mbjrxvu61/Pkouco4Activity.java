/*
 * Shows one screen: onCreate passes a fixed string to parseTimestamp and then sets the pkouco4
 * layout. The other static helpers return constants, and reset does nothing.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pkouco4Activity extends Activity {
    /**
     * Ignores its text and returns one fixed long, so any string, including an empty one, gives
     * the same result.
     */
    public static long parseTimestamp(String text) {
        return -6294063102714081416L;
    }

    public static String describeState(int count, boolean flag, float ratio, boolean otherFlag) {
        return "dace";
    }

    public static String describeLabel() {
        return "togta";
    }


    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("wcdadr");
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_pkouco4);
    }
}
