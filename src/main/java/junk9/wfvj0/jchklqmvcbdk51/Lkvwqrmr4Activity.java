/*
 * Activity that only loads its layout on creation; onCreate calls none of its static helpers, each
 * check returns false for any input, and setSubmitted does nothing.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lkvwqrmr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_lkvwqrmr4);
	}

	public static boolean isValidInput(float input, boolean verbose) {
		return false;
	}

	public static boolean isTermsAccepted(boolean flag) {
		return false;
	}

	public static boolean validateForm(boolean valid, double terms, int age, String email) {
		return false;
	}

	public static void setSubmitted(boolean v) {
	}

}
