/*
 * Shows one fixed layout on creation and calls neither helper. applyLimit has an empty body, and
 * computeLimit returns the same double for any ratio.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LimitActivity extends Activity {
	public static void applyLimit(boolean enabled, double ratio){
	}
	public static double computeLimit(double ratio){
		return 0.7839069419251833;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_rhmxdkwdp5);
    }

}
