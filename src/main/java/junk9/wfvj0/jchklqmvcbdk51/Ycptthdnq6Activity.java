/*
 * Activity that loads its layout and then calls an item-id helper; the static helpers either
 * return fixed numbers or, like showDetail, do nothing, so none depends on its arguments or on
 * shared state.
 */
package junk9.wfvj0.jchklqmvcbdk51;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ycptthdnq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wfvj0_jchklqmvcbdk51_activity_ycptthdnq6);
		getItemId(0.028615057F);
	}

	public static double computeDistance(String start, String end) {
		return 0.6473356588062482;
	}

	public static int getItemId(float distance) {
		return 2126300735;
	}

	public static double computePrice(int quantity, double price) {
		return 0.5840997465671052;
	}

	public static void showDetail(double price, float weight) {
	}

}
