/*
 * Shows one fixed layout after calling isActive, which always returns false. The other helpers
 * return constants regardless of their inputs, so computeDelta yields the same value for any two
 * strings.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MarginActivity extends Activity {
	public static boolean isActive(){
		return false;
	}
	public static float computeMargin(double ratio, float scale, int count){
		return 0.3608517F;
	}
	public static double computeDelta(String first, String second){
		return 0.40749653088224;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_ldspr2);
    }

}
