/*
 * Screen that calls durationScale and then shows its layout. Each of its four static helpers
 * returns one fixed literal, so tagName, averageGain, durationScale and weighRatio give identical
 * results for any name, weight, seed, count or tag, including null strings.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Usuxse2Activity extends Activity {
    public static String tagName(String name) {
        String result = "fnvxrggi";
        return result;
    }
    public static float averageGain(double weight) {
        float result = 0.6891473f;
        return result;
    }
    public static double durationScale(long seed) {
        double result = 0.4956575337548589d;
        return result;
    }
    public static float weighRatio(String name, int count, String tag, double weight) {
        float result = 0.13969219f;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is not stored.
        Usuxse2Activity.durationScale(-4838351182214787551L);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_usuxse2);
    }
}
