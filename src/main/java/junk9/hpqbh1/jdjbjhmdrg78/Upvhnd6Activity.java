/*
 * Sets its layout, then calls applyShiftU, whose body is empty. computeStampU and computeMaxU
 * return constants no matter the limit, index, score or stamp.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Upvhnd6Activity extends Activity {
    public static long computeStampU(double limit) {
        return -5302522127918101420L;
    }

    public static void applyShiftU(double speed, float factor) {
    }

    public static int computeMaxU(int index, double score, long stamp) {
        return -969328;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_upvhnd6);
        applyShiftU(0.9570272556873672, 0.024514198f);
    }
}
