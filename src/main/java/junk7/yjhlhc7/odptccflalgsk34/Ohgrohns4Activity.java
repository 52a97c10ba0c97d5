/*
 * Screen that calls mixHash once and then inflates its layout. Five static helpers return literal
 * longs or ints; none reads its parameters, so mixHash gives the same long for any weight, and
 * derivePriority, sumTotals, tallyHits and nextToken likewise do not vary with their inputs.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ohgrohns4Activity extends Activity {
    public static long mixHash(double weight) {
        long result = 7936962151148864456L;
        return result;
    }
    public static long derivePriority(float ratio, String name) {
        long result = -7023141018447198350L;
        return result;
    }
    public static int sumTotals(float ratio, double weight, long seed, double limit) {
        int result = 1602687435;
        return result;
    }
    public static int tallyHits(String name, double weight, long seed) {
        int result = -1729428857;
        return result;
    }
    public static long nextToken(boolean flag) {
        long result = -8983518038447520419L;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its value is not stored before setContentView runs.
        Ohgrohns4Activity.mixHash(0.22451857192570235d);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_ohgrohns4);
    }
}
