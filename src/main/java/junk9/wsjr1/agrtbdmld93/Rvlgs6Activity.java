/*
 * Activity that fetches a last-report time, a fixed negative long, before loading its layout; the
 * report-code and report-formatting helpers likewise return constants and read none of their
 * arguments.
 */
package junk9.wsjr1.agrtbdmld93;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rvlgs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		getLastReportTime();
		setContentView(R.layout.junk9_wsjr1_agrtbdmld93_activity_rvlgs6);
	}

	public static int getReportCode(String reportId, float version) {
		return -151417788;
	}

	public static String formatReport(long threadId, double threadScore, long postId, float postScore) {
		return "ohnfue";
	}

	public static long getLastReportTime() {
		return -2219578755631149582L;
	}

}
