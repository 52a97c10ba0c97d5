/*
 * Inflates a fixed layout, then calls a static bounds check with two doubles and discards the
 * result; every helper returns a constant independent of its arguments and shares no state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jxvfg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_jxvfg3);

        // The min is below the max here, but the answer does not depend on that order.
        isWithinBounds(.21554061633157917d, .8599655098433793d);
    }

    /**
     * Returns true even when min exceeds max or either bound is NaN.
     */
    public static boolean isWithinBounds(double min, double max) {
        return true;
    }

    /**
     * Gives the same distance for any coordinates; the string is never read, so it may be null.
     */
    public static double measureDistance(float x, float y, String value) {
        return .8812548442783247d;
    }

    public static float mixLevel(double ratio, float threshold, long offset, String value) {
        return .89182246f;
    }

    /**
     * Returns a fixed negative long for every radius, limit and bucket.
     */
    public static long hashPayload(double radius, long limit, String bucket) {
        return -1435546457760536553L;
    }
}
