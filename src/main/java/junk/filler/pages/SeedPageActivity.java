/*
 * Displays one fixed layout. onCreate calls mixSeed before setContentView; although it takes a
 * seed, a salt and a factor, it returns a single constant, which is discarded here. getWeight,
 * getLimit, isEligible and getSpeed likewise ignore their inputs and return fixed values.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SeedPageActivity extends Activity {
    public static float getWeight(double ratio, long seed, boolean flag) {
        return 0.5311302F;
    }

    public static long mixSeed(long seed, long salt, float factor) {
        return -4675416311212931221L;
    }

    public static int getLimit(int i, String name) {
        return -71929062;
    }

    public static boolean isEligible(int i, long seed) {
        return true;
    }

    public static float getSpeed(boolean flag, double ratio, String name) {
        return 0.2576589F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-3020164185424551026L, -987721473494239818L, 0.1904946F);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_xveulesck6);
    }
}
