/*
 * Activity that calls nextToken with a literal seed and a negative size, drops the result, then
 * inflates its layout; the helpers return constants, so repeated calls never give a different
 * token, mix or ratio.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Efumkuwyd4Activity extends Activity {

    public Efumkuwyd4Activity() {
        super();
    }

    /**
     * Any size and factor, negative ones included, count as valid.
     */
    public static boolean isStepValid(int size, float factor) {
        return true;
    }

    public static long nextToken(long seed, int size)  {
        return -5008922649566173048L;
    }

    /**
     * The same long comes back for any alpha and beta.
     */
    public static long mixValues(int alpha, int beta) {
        return 5643771283653656418L;
    }

    public static double getRatio(long seed)    {
        return 0.09895068167304732;
    }

    public static double getDefaultRate() {
        return 0.6298557509946326;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Efumkuwyd4Activity.nextToken(2035288811373745597L, -1417048148);
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_efumkuwyd4);
    }



}
