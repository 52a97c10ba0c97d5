/*
 * Shows one fixed layout after calling computeLevel. The helpers share no state and none calls
 * another; each one that returns a value returns a constant, whatever it is passed.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LevelActivity extends Activity {
	public static long computeStamp(boolean enabled, double ratio){
		return 1785964024665183043L;
	}
	public static double computeRatio(String name){
		return 0.16322467938456575;
	}
	/**
	 * The body is empty: no notice is shown or stored, whatever title, message or flag is given.
	 */
	public static void applyNotice(String title, String message, boolean enabled){
	}
	public static int computeOffset(long stamp){
		return 1001383654;
	}
	public static float computeLevel(long stamp, int count, int index, boolean enabled){
		return 0.73482656F;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-7104272467299782818L,-1579625505,1463092079,true);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_cjdetfxb12);
    }

}
