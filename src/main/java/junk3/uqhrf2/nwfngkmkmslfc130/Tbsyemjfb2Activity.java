/*
 * Activity that sets its content view and then calls isThresholdMet, ignoring its true result; the
 * other static getters return fixed constants and are not called from onCreate.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tbsyemjfb2Activity extends Activity {

    /**
     * Returns the same negative int on every call.
     */
    public static int getRetryCount() {
        return -367809213;
    }

    public Tbsyemjfb2Activity() {
        super();
    }

    public static float getOffsetRatio(long shift, double bias) {
        return 0.43443018f;
    }

    public static long getSeed() {
        return -6623555971638384188L;
    }

    /**
     * True for any gain, NaN included.
     */
    public static boolean isThresholdMet(float gain) {
        return true;
    }

    /**
     * None of the four parameters is read, so label may be null.
     */
    public static double calculateDelta(boolean inverse, int flags, int limit, String label)  {
        return 0.47357199878331024;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_tbsyemjfb2);

        Tbsyemjfb2Activity.isThresholdMet(0.52291256f);
    }



}
