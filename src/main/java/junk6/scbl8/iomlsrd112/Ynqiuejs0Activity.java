/*
 * Reads a static offset, drops it, then inflates a fixed layout; every helper returns its own
 * constant without reading arguments, so the readers give the same number on each call and none
 * share state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ynqiuejs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_ynqiuejs0);
    }

    public static float readOffset() {
        return .18974727f;
    }

    /**
     * Returns the same double for any ratio and value, including NaN.
     */
    public static double combineValues(double ratio, double value) {
        return .8649930138850076d;
    }

    /**
     * The attempt count and key do not change the result, and a null key is never dereferenced.
     */
    public static double computeRatio(boolean isActive, int attempt, String key) {
        return .15043839162457517d;
    }

    public static float readScale() {
        return .13691574f;
    }

    /**
     * Returns one fixed float for all four arguments.
     */
    public static float deriveFactor(double offset, String value, int attempt, double ratio) {
        return .69389963f;
    }
}
