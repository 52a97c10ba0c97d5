/*
 * Shows one screen whose onCreate runs the platform setup, passes fixed values to record and then
 * inflates its layout.
 */
package junk4.hh2.ujwymdoj79;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jucxro1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	record("dqetjj", -1856833347, -6797797846886073901L);
		setContentView(R.layout.junk4_hh2_ujwymdoj79_activity_jucxro1);
	}
/**
 * Empty body: the values passed in are not kept.
 */
public static void record(String a, int b, long c) {}

}
