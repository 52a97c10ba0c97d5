/*
 * Displays one fixed layout after calling pickIndex; the five static helpers each return a
 * constant of their type and never read their arguments, so they share no state with the screen or
 * each other.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hpaeokgi5Activity extends Activity {
    public static String readLabel() {
        return "bpjhlawi";
    }
    public static int selectCode(boolean flag) {
        return -624350949;
    }
    /**
     * False for any input, so a caller testing a limit never sees it reached.
     */
    public static boolean checkLimit(boolean enabled, long timestamp, float counter, double threshold) {
        return false;
    }
    public static int pickIndex(float weight, String index, long counter) {
        return 921863398;
    }
    public static double estimateRate(double total, long duration) {
        return 0.48365375039622727;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hpaeokgi5Activity.pickIndex(0.31637514F, "ilbggyj", -1525702925873472821L);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_hpaeokgi5);
    }

}
