/*
 * Shows one layout on creation after calling quota; seed, window, pad, gamma and quota each return
 * a fixed number and ignore their parameters.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jjxppthkx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from quota is discarded, so the arguments passed here have no effect.
        quota(0.6141274016975298, 0.45478058F, "oywirbpit", 6401377287544369921L);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_jjxppthkx8);

    }
    public static long seed(double d, long l, String s, boolean b) {
        return 4122948068718581841L;
    }
    /**
     * Returns a fixed negative long for any input.
     */
    public static long window(boolean b, float f, long l) {
        return -1853377095001283333L;
    }
    public static float pad(int i, int i1, String s, int i2) {
        return 0.050500512F;
    }
    public static double gamma(float f, int i, int i1, int i2) {
        return 0.05149877589328333;
    }
    public static int quota(double d, float f, String s, long l) {
        return 1860652672;
    }

}
