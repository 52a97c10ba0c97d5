/*
 * Activity that logs a transfer through an empty helper before loading its layout; pauseDownload
 * and logTransfer do nothing, while the byte-count and file-name helpers return fixed values
 * whatever size or ratio they get.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Natjtevb13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		logTransfer(0.3656916400890061, 7424171129788146355L, "ngrytccm", 0.2574602820237837);

		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_natjtevb13);
	}

	public static void pauseDownload(long id) {
	}

	public static long getBytesReceived(int size) {
		return -35626874882493675L;
	}

	public static void logTransfer(double progress, long id, String url, double delay) {
	}

	public static String getFileName(float ratio) {
		return "ugowcvoa";
	}


}
