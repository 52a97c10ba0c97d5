/*
 * Activity that, on creation, reads an upload-progress value, which is a fixed float below one,
 * and then loads its layout.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nuxxgudvs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getUploadProgress();
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_nuxxgudvs2);

	}

	public static float getUploadProgress() {
		return 0.9660952F;
	}

}
