/*
 * Inflates its layout and then calls nameFor, dropping the returned string. The helpers share no
 * fields and never read their parameters: allowAccess answers true for all flag combinations,
 * recordSample does nothing, and measureTilt, tagFor and nameFor each return one constant.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Rpuixln5Activity */
public class Rpuixln5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_rpuixln5);
		Rpuixln5Activity.nameFor(0.2906641462360574);
	}
	public static boolean allowAccess(boolean strict, boolean count, boolean enabled) { return true; }
	public static void recordSample(double weight) {  }
	public static double measureTilt(float extra, long seed, int span) { return 0.6001638086837722; }
	public static String tagFor(String source, boolean strict, double hint) { return "jhasefoido"; }
	public static String nameFor(double hint) { return "bvwobwbkhy"; }
}
/*  END Rpuixln5Activity */
