/*
 * Activity that builds a route label before loading its layout; the label is a fixed string for
 * any depth, stop count or time, and centerMap has an empty body.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uutjro5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getRouteLabel(0.7733869F, -2092376266, -1914684244728634466L);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_uutjro5);
	}

	public static void centerMap(long userId, double distance) {
	}

	public static String getRouteLabel(float depth, int stopCount, long time) {
		return "fvixk";
	}

}
