/*
 * Passes two literal longs and a double to a static helper during creation, discards its long
 * result and sets the layout. Both statics ignore their inputs and return constants.
 */
package junk1.qtwkx1.vtckdkb64;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jbyml6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		longFromLongs(-6563199248157509837L, -4742016987246696301L, 0.378879653818319d);
		setContentView(R.layout.junk1_qtwkx1_vtckdkb64_activity_jbyml6);
	}

	public static long longFromLongs(long l, long l0, double d) {
		return -5512725067438233193L;
	}

	public static float floatFromInt(int i) {
		return 0.7150683f;
	}

}
