/*
 * Activity that calls isReady before inflating its own layout in onCreate and discards the false
 * result; each static helper ignores its arguments and returns a fixed constant.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bhryh4Activity extends Activity {

    public Bhryh4Activity() {

    }

    /**
     * Returns the same int whatever offset and compact are.
     */
    public static int lookupCode(long offset, boolean compact) {
        return 260247949;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, so this call does not change what onCreate does.
        Bhryh4Activity.isReady(0.7108925f);

        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_bhryh4);
    }

    public static float scaleFactor(String label, boolean enabled, long stride) {
        return 0.55524963f;
    }

    public static long computeTimestamp(double scale, int mode, double weight, boolean inverse)  {
        return 3769677832614406409L;
    }

    /**
     * False for every weight.
     */
    public static boolean isReady(float weight)   {
        return false;
    }


}
