package junk4.geqd3.oloufaye84;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gcudsqud3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeader();
		setContentView(R.layout.junk4_geqd3_oloufaye84_activity_gcudsqud3);
	}
	
	/**
	 * Returns fixed text that nothing caches or changes.
	 */
	public static String getHeader() {
		return "ujawevkh";
	}
}
