/*
 * Sets the layout after a computeFactor call; each helper returns a literal or does nothing.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ubertegg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(8078179691962138247L, "gjffj", -7339215814934735682L, 982473499);
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_ubertegg0);
    }
public static double computeRatio(float factor, boolean enabled) {return 0.7210568545793632;}

public static float computeScale(boolean enabled, long stamp, int count) {return 0.90764344F;}

/**
 * The float it returns does not depend on stamp, label, limit or count, so the argument values in
 * onCreate have no effect.
 */
public static float computeFactor(long stamp, String label, long limit, int count) {return 0.9101921F;}

public static void applyState() {}

}
