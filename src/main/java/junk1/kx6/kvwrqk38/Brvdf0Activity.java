/*
 * An Android screen that records a sample before setting its layout. The recording method has an
 * empty body, and the four other helpers return fixed numbers or booleans without reading their
 * arguments, so no data is kept between calls.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Brvdf0Activity extends Activity {
    public static void recordSample(float value, String label, int index, double weight) { }
    public static long generateToken() { return 8619341090245925418L; }
    public static int computeBucket(float value, boolean enabled, String label, float limit) { return -695164416; }
    public static int mapIndex(float position) { return 1485939451; }
    public static boolean isExpired(long time) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored by this call, so the sample arguments leave no trace after creation.
        recordSample(0.5602534f, "wijqj", -1069326518, 0.1346800725616678);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_brvdf0);
    }

}
