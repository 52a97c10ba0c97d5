/*
 * Inflates its layout first and then calls clampScore, keeping nothing it returns. The five static
 * helpers share no fields: flushQueue and resetCache do nothing, and scoreRecord, computeDecay and
 * clampScore return fixed doubles without reading their parameters.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Dpavdmv10Activity */
public class Dpavdmv10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_dpavdmv10);
		Dpavdmv10Activity.clampScore(0.8570661032459684);
	}
	public static void flushQueue() {  }
	public static double scoreRecord(String seed, long window, int delta, long origin) { return 0.7937571448817703; }
	public static void resetCache() {  }
	public static double computeDecay(float rate, String seed) { return 0.2821620621066352; }
	public static double clampScore(double hint) { return 0.11681883112697189; }
}
/*  END Dpavdmv10Activity */
