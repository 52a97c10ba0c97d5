/*
 * Activity that queries a payment status, a fixed negative int for any user, title or time, before
 * loading its layout; the discount and payment-recording helpers have empty bodies.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vdinw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getPaymentStatus("ibsniicbj", "mjihk", 1735557280);
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_vdinw0);
	}

	public static void applyDiscount(double note, int code, float cost) {
	}

	public static int getPaymentStatus(String userId, String title, int time) {
		return -1786642015;
	}

	public static void recordPayment(boolean success, long code, float value) {
	}

}
