package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ytjcxpdt12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("mjdhknncn");
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_ytjcxpdt12);
	}
	
	/**
	 * False for every label, null included.
	 */
	public static boolean isValid(String label) {
		return false;
	}
	
	/**
	 * False for any offset, index and prefix.
	 */
	public static boolean isMatching(double offset, float index, String prefix) {
		return false;
	}
	
	/**
	 * Returns the same fixed text on every call.
	 */
	public static String getCode() {
		return "qyqo";
	}
}
