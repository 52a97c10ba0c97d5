/*
 * Inflates a layout on creation after a shouldRetry call whose result is ignored; the three static
 * helpers never read their parameters and each return a fixed value.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ixtbxkbaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.2850853570445867, 0.56799215f, -138360774, -3163365228328634868L);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_ixtbxkbaw2);
    }

    /**
     * Answers true for every input, including NaN doubles or negative counts.
     */
    public static boolean shouldRetry(double floatMap, float userLong, int booleanVar, long publicMap) {
        return true;
    }

    public static long queryDelay(int protectedValue, boolean shortLong, float methodString) {
        return -6640572727742515621L;
    }

    public static double estimateCost(int tinyString, int byteBool, double classFloat, long bigFloat) {
        return 0.08842692026333387;
    }

}
