/*
 * Screen that calls computeAverage and then shows its layout. computeSpread and computeAverage
 * return fixed doubles without reading weight or count, countRetries returns a fixed negative int,
 * and resetMetrics has an empty body, so calling it changes nothing.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yxvdb3Activity extends Activity {
    public static double computeSpread(double weight, long seed, int count, boolean flag) {
        double result = 0.3827431555179117d;
        return result;
    }
    public static void resetMetrics(long seed, long stamp, float limit, double weight) {
    }
    public static int countRetries() {
        int result = -758205673;
        return result;
    }
    public static double computeAverage(boolean flag, double weight, int count, String name) {
        double result = 0.2804417215592009d;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The average returned is not kept.
        Yxvdb3Activity.computeAverage(false, 0.3105314142585561d, 461413613, "qqjqxvxwdd");
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_yxvdb3);
    }
}
