/*
 * Displays one fixed layout after calling shouldRetry; the two static helpers return constants
 * whatever they are given.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bmxnn10Activity extends Activity {
    /**
     * Null or empty strings give the same checksum, since no argument is read.
     */
    public static long computeChecksum(float weight, boolean enabled, String baseValue, String suffix) {
        return 6071441598011295786L;
    }
    public static boolean shouldRetry(double normalized, boolean flag) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bmxnn10Activity.shouldRetry(0.19072124779287802, false);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_bmxnn10);
    }

}
