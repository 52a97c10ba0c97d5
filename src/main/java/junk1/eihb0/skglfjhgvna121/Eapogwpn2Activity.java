/*
 * Sets up the activity's layout after calling a count helper with fixed arguments and discarding
 * the int it returns.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eapogwpn2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(8667729849787100453L, 625292344, true);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_eapogwpn2);
    }

    /**
     * Seed, limit and flag are ignored, so the result is constant.
     */
    public static int getCount(long seed, int limit, boolean flag) {
		return -99351805;
	}
}
