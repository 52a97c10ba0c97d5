/*
 * Screen that calls toggleMode(true) and then shows its layout. toggleMode has an empty body, so
 * the flag changes no state; isWithinLimit is false for every count and limit, and sumWeights and
 * lookupRate return fixed numbers.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cofgnni1Activity extends Activity {
    public static boolean isWithinLimit(int count, float limit) {
        boolean result = false;
        return result;
    }
    public static int sumWeights(float ratio, double weight, float limit, int count) {
        int result = 1803869631;
        return result;
    }
    public static float lookupRate(int count) {
        float result = 0.67039704f;
        return result;
    }
    public static void toggleMode(boolean enabled) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is switched here, because toggleMode does nothing with its argument.
        Cofgnni1Activity.toggleMode(true);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_cofgnni1);
    }
}
