/*
 * Sets a fixed layout and then calls resetState. The helpers keep no fields, so resetState and
 * logEvent, both with empty bodies, change nothing; the others return constants regardless of
 * their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TitleActivity extends Activity {
	public static void logEvent(String name, double ratio, boolean enabled){
	}
	public static int computeSlot(long stamp, String name, boolean enabled){
		return 497969656;
	}
	public static double computeShare(String name, long stamp){
		return 0.6337178046824007;
	}
	public static void resetState(boolean enabled){
	}
	public static String buildTitle(){
		return "sjwkhiy";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_jwprx6);

        resetState(true);
    }

}
