/*
 * Shows one Android screen: onCreate inflates the layout and then calls computeDistance, whose
 * result is discarded. computeDistance returns a literal, so the coordinates and scale never enter
 * any formula.
 */
package junk5.dagf6.ynqli18;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wwnquei4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dagf6_ynqli18_activity_wwnquei4);
		computeDistance(0.31865240924935656, 0.2607301236019798, 0.96157515f);
	}

	public static double computeDistance(final double x, final double y, final float scale) {
		double answer_computed = 0.025059906581456293;
		return answer_computed;
	}
}
