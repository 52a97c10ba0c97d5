/*
 * Shows one fixed layout on creation. Its three static helpers each return a constant regardless
 * of their arguments, and nothing here calls them.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class AverageActivity extends Activity {
	public static double computeAverage(long stamp, float ratio, float scale){
		return 0.5958363305630168;
	}
	public static long computeTotal(long stamp, double ratio, double weight){
		return 9081376824478757037L;
	}
	public static int computeCode(int value){
		return -1913427621;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before any other setup of the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_ihhgkyyks10);
    }

}
