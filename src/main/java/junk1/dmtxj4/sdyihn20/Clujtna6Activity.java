/*
 * Reads readVolume once at creation, discarding the float, then inflates the layout. The helpers
 * hold no state: readRatio and readVolume return constants and logWarning has an empty body, so no
 * argument matters.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Clujtna6Activity */
public class Clujtna6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Clujtna6Activity.readVolume();
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_clujtna6);
	}
	public static double readRatio() { return 0.9459021120873409; }
	public static float readVolume() { return 0.8108314F; }
	public static void logWarning(String source, float hint, boolean enabled) {  }
}
/*  END Clujtna6Activity */
