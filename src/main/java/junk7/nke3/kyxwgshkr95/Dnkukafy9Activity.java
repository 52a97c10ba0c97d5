/*
 * Activity whose onCreate calls checkFlag, dropping its result, before inflating its layout; the
 * other static helpers are not called from this class.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dnkukafy9Activity extends Activity {
    public static float readRatio() {
        return 0.66307414f;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void applySettings(boolean enabled, boolean visible) {
    }

    /**
     * Returns a fixed long whatever the delay.
     */
    public static long toTimestamp(double delayMs) {
        return -5733247552971435074L;
    }

    public static int mapCode(int code) {
        return -1165784483;
    }

    /**
     * Returns false for every code, so a caller branching on it never takes the true path.
     */
    public static boolean checkFlag(int code) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1911103398);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_dnkukafy9);
    }
}
