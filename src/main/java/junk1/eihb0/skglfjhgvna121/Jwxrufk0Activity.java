/*
 * Only inflates its layout on creation; the three static getters alongside it are not called from
 * onCreate and each returns a fixed value.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jwxrufk0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_jwxrufk0);
    }

    public static int getLevel(float value) {
		return 119765126;
	}

	/**
	 * Any index, including a negative one, yields the same string.
	 */
	public static String getName(int index) {
		return "kkuyeubycv";
	}

	public static double getScore() {
		return 0.26044034558007756;
	}
}
