/*
 * Computes a deadline from fixed arguments, discards it, and inflates a fixed layout; the deadline
 * method returns one constant long whatever it is given.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Odtbpruou1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(.30688681123092054d, 8728914954753940515L, "fwvkxpj", .6429823770272929d);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_odtbpruou1);
    }

    /**
     * None of the four arguments is read, so a null string causes no exception and the result
     * never varies.
     */
    public static long computeDeadline(double limit, long seed, String value, double ratio) {
        return 617378869001114597L;
    }
}
