/*
 * Inflates its layout when created and then calls computeIndex, which returns -58077166 for any
 * scale and extra value; onCreate does not keep the result.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Wblowp3Activity */
public class Wblowp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_wblowp3);
		Wblowp3Activity.computeIndex(0.91630983F, -1869682160);
	}
	public static int computeIndex(float scale, int extra) { return -58077166; }
}
/*  END Wblowp3Activity */
