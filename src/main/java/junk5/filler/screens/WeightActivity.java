/*
 * Sets a fixed layout, then calls buildLabel, which returns the same string for any count, size
 * and stamp. computeWeight likewise returns a constant and is not called here.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class WeightActivity extends Activity {
	public static float computeWeight(long stamp, int count, double ratio){
		return 0.3970132F;
	}
	public static String buildLabel(int count, int size, long stamp){
		return "irooqber";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_cbpjtrjm4);

        buildLabel(-983283337,1847119564,-6647304401256545212L);
    }

}
