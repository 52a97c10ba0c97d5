/*
 * Shows one fixed layout on creation and calls none of its static helpers, each of which returns a
 * constant independent of its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TagActivity extends Activity {
	public static String buildTag(float scale, long stamp){
		return "rclacei";
	}
	/**
	 * Returns true for any three floats, including NaN, so it accepts every input.
	 */
	public static boolean isValid(float a, float b, float c){
		return true;
	}
	public static float computeGain(float scale, double ratio){
		return 0.36867636F;
	}
	public static double computeYield(int count, double ratio){
		return 0.7473506819886804;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_kfqpsxoox1);
    }

}
