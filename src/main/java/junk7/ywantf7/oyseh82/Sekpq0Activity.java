/*
 * Screen that inflates its layout and then calls accumulateMass. Each of its five helpers returns
 * one literal and reads none of its parameters: shouldRetry is true for every input, hashLabel
 * gives the same negative int for any name, and deriveToken, accumulateMass and estimateCost
 * return fixed numbers.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sekpq0Activity extends Activity {
    public static long deriveToken(double weight) {
        long result = -2350418545376783963L;
        return result;
    }
    public static float accumulateMass(float ratio, double weight, long seed, long offset) {
        float result = 0.80645025f;
        return result;
    }
    public static float estimateCost(String name, String tag, double weight) {
        float result = 0.7384054f;
        return result;
    }
    /**
     * Because this is true for every input, a loop that retries while it holds would never end.
     */
    public static boolean shouldRetry(boolean flag, double weight, int count, String name) {
        boolean result = true;
        return result;
    }
    public static int hashLabel(double weight, String name) {
        int result = -1911394809;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_sekpq0);
        // The float returned is not kept.
        Sekpq0Activity.accumulateMass(0.03352213f, 0.027858625704284767d, -7975621425743520946L, -1837036944908073834L);
    }
}
