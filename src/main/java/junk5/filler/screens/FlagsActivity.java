/*
 * Shows one fixed layout after calling isAllowed. The static helpers hold no state; each returns a
 * constant or, in the case of applyFlags, does nothing, so argument values never change an
 * outcome.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FlagsActivity extends Activity {
	public static long computeBase(){
		return 2861848104980543980L;
	}
	public static void applyFlags(double ratio, boolean enabled, boolean flag){
	}
	public static long computeHold(double ratio, float scale, boolean enabled, boolean flag){
		return -1689026439062767899L;
	}
	/**
	 * Returns false for every input, including enabled set to true.
	 */
	public static boolean isAllowed(long stamp, int count, long stamp2, boolean enabled){
		return false;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(8877364808142382351L,-1956542140,-4885575032318207462L,true);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_rjnbbwgvq8);
    }

}
