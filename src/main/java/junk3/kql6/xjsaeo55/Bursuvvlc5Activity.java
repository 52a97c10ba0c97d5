/*
 * Shows one fixed layout when the activity is created, after calling checkState; every static
 * helper here returns a constant and ignores its arguments, so none of them changes what is
 * displayed.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bursuvvlc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkState returns false whatever it is passed.
        checkState(-735917979, 3033170479400576537L, 0.7127156390649614, "vbsy");
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_bursuvvlc5);
    }
public static double computeRatio(double ratio) {return 0.4105312257260165;}

public static double computeWeight(int count) {return 0.4513990699697642;}

public static boolean checkState(int count, long stamp, double ratio, String label) {return false;}

public static float computeScale(double ratio, boolean enabled, boolean forced, int count) {return 0.01985079F;}

}
