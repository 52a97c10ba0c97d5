/*
 * Displays a fixed layout on creation. The static helpers return constants or do nothing, and
 * onCreate calls computeDelay only to drop its result.
 */
package junk2.xrbj2.elieeuaibaribq36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rrgivmmg3Activity extends Activity {

    public static String label() {
        return "pkvbcak";
    }

    public static long computeDelay(long limit, double pressure) {
        return -904904101095374625L;
    }

    public static void clearBuffer(int sz, int idx, long items) {
    }

    /**
     * Returns true for any argument mix, a null recent included, because no parameter is read.
     */
    public static boolean isEnabled(int idx, long alpha, String recent, long capacity) {
        return true;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        computeDelay(-2428047958990942526L, 0.00615134376881199);
        setContentView(R.layout.junk2_xrbj2_elieeuaibaribq36_activity_rrgivmmg3);
    }
}
