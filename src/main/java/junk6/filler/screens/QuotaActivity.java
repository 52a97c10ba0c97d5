/*
 * Shows one fixed layout after calling computeQuota, which returns the same int constant for any
 * count, scale and ratio, so its arguments have no effect.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class QuotaActivity extends Activity {
	public static int computeQuota(int count, float scale, double ratio){
		return 1699012935;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(365343775,0.616402F,0.11981803978146621);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_trxdhbaga0);
    }

}
