/*
 * Inflates a layout, then calls validateInput with literal arguments and ignores the answer. Both
 * helpers return fixed values, so validateInput reports false for any token, and formatCode yields
 * the same string whatever numbers it gets.
 */
package junk1.bfws1.cghlvkmwydd119;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Sndwfovfr2Activity */
public class Sndwfovfr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bfws1_cghlvkmwydd119_activity_sndwfovfr2);
		Sndwfovfr2Activity.validateInput("cvvkukj", -1144782485, 0.48040497F, 0.47555467561583864);
	}
	public static boolean validateInput(String token, int level, float offset, double hint) { return false; }
	public static String formatCode(int code, String seed, int extra, int adjust) { return "lwyeafcyu"; }
}
/*  END Sndwfovfr2Activity */
