/*
 * Shows a fixed layout when the activity is created. Each static helper returns a constant or does
 * nothing, whatever its arguments. onCreate calls ratio, drops the result, then inflates the view.
 */
package junk2.xrbj2.elieeuaibaribq36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pmwbasl1Activity extends Activity {

    public static long baseSeed() {
        return -7957953838478741361L;
    }

    /**
     * None of sz, c or len is read, so any input, zero or negative, yields the same value.
     */
    public static long scaleLimit(int sz, int c, long len) {
        return 1290290744886210419L;
    }

    public static long toMillis(float timeOff) {
        return 5943595333473318017L;
    }

    public static double ratio() {
        return 0.0466223274811608;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        ratio();
        setContentView(R.layout.junk2_xrbj2_elieeuaibaribq36_activity_pmwbasl1);
    }
}
