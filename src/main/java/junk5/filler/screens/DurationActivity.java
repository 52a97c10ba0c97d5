/*
 * Shows one fixed layout after calling computeDuration, which returns the same long for any name.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class DurationActivity extends Activity {
	public static boolean isMatch(String name, float scale){
		return false;
	}
	/**
	 * The body is empty, so a call records nothing and changes no state.
	 */
	public static void recordPoint(int index, long stamp){
	}
	public static long computeDuration(String name){
		return 3686981808048491665L;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration("qkfov");
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_rhdxwncv3);
    }

}
