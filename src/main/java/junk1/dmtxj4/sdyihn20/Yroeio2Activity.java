/*
 * Calls recordLatency with literal values before inflating the screen's layout. recordLatency has
 * an empty body, so nothing is recorded or stored. The remaining helpers, labelFor, deriveWeight,
 * mergeTotals and scaleOffset, ignore their arguments and return fixed values, so a null source
 * changes nothing.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Yroeio2Activity */
public class Yroeio2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Yroeio2Activity.recordLatency(1380176472, -8897504086378845795L, 0.9161655572657921);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_yroeio2);
	}
	public static String labelFor(float seed) { return "avipwotpgs"; }
	public static void recordLatency(int window, long headroom, double seed) {  }
	public static double deriveWeight(int delta, float offset, boolean strict, String source) { return 0.09514490872094339; }
	public static int mergeTotals(float limit, boolean count, String source, float margin) { return -652574000; }
	public static double scaleOffset(double hint, long limit) { return 0.3866587425586342; }
}
/*  END Yroeio2Activity */
