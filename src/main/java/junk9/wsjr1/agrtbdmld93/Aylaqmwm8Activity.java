/*
 * Activity that calls a thumbnail-path helper before loading its layout; the helper returns a
 * fixed string for any fraction or flag.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aylaqmwm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getThumbnailPath(0.7000514F, false);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_aylaqmwm8);

	}

	public static String getThumbnailPath(float timeFraction, boolean relative) {
		return "gokipdcs";
	}

}
