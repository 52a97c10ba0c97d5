/*
 * Sets the content view, then calls formatReport and discards the string it returns.
 * dispatchUpdate has an empty body and the remaining helpers return literals, so no state passes
 * between them.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bqobwo4Activity extends Activity {

    public static void dispatchUpdate(float metric, long count, double size) {
    }

    public static int sumTotals(boolean index, long height, double speed, double title) {
        return 11304883;
    }

    public static double readAngle(int mass, int code) {
        return 0.6348509641951673;
    }

    /**
     * Returns the same text for any ratio, distance, key or source, including a null source.
     */
    public static String formatReport(int ratio, float distance, boolean key, String source) {
        return "cnms";
    }

    public static double readWeight(boolean delta) {
        return 0.8762104522960533;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_bqobwo4);
        formatReport(-3367616, 0.16251087f, true, "otckppp");
    }
}
