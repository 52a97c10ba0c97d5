/*
 * Activity that computes a review score, which is a fixed double for any type or price comparison,
 * and then loads its layout in onCreate.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wuotiueb9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getReviewScore(-1453166177, 0.33078397518121094);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_wuotiueb9);
	}

	public static double getReviewScore(int type, double priceComparision) {
		return 0.7135434769912764;
	}

}
