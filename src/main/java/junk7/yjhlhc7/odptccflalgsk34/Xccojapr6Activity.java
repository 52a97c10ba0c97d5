/*
 * Screen that calls baseline before inflating its layout. The static helpers return literals or,
 * for logValue, do nothing; labelFor, adjustLevel and recordStamp give the same string, float and
 * long whatever flags, seeds, stamps or limits are passed.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xccojapr6Activity extends Activity {
    public static String labelFor(boolean flag, boolean enabled, long seed, float limit) {
        String result = "hvtptp";
        return result;
    }
    public static void logValue(double weight) {
    }
    public static double baseline() {
        double result = 0.39949320483756756d;
        return result;
    }
    public static float adjustLevel(String name, float limit, long seed, long stamp) {
        float result = 0.90748894f;
        return result;
    }
    public static long recordStamp(long seed, int count, double weight, boolean flag) {
        long result = 5821657396539131828L;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the baseline changes no state, since baseline only returns a constant.
        Xccojapr6Activity.baseline();
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_xccojapr6);
    }
}
