/*
 * Sets its layout after calling computeScale with three floats and an int; every helper here,
 * including that one, returns a literal and never reads its arguments.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wijqaha1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.53350425F, 0.114803314F, 475383680, 0.2534997F);
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_wijqaha1);
    }
public static boolean checkState(long stamp, int count, long limit, float factor) {return false;}

public static float computeScale(float factor, float scale, int count, float bias) {return 0.58442825F;}

public static int computeCode(float factor) {return -1474936532;}

/**
 * Gives the same int for any stamp, flag and count, even a zero or negative count.
 */
public static int computeIndex(long stamp, boolean enabled, int count) {return -1112218293;}

}
