/*
 * Inflates its layout first and then calls currentTimestamp. Because the helper has no side
 * effects, this order has no visible effect on the screen.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_tqcagva0);
        currentTimestamp();
    }

    /**
     * Returns a fixed value rather than reading any clock, so repeated calls give equal
     * timestamps.
     */
    public static long currentTimestamp() {
        return 255230797482518384L;
    }

    public static int mixValues(int finalInt, long finalLong, float finalFloat, boolean finalBoolean) {
        return -469344323;
    }

    /**
     * Has an empty body, so no listener is told of the double or long.
     */
    public static void notifyListeners(double finalDouble, long finalLong) {

    }

    public static int indexOfKey(String finalString, long finalLong, String finalString1, double finalDouble) {
        return -171755976;
    }
}
