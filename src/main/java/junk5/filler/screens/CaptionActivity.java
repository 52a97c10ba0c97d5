/*
 * Shows one fixed layout on creation, after one call to isEnabled. Each static helper returns a
 * constant that does not depend on its arguments, so isEnabled gives false even when enabled is
 * passed as true.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class CaptionActivity extends Activity {
	public static long computeMarker(double ratio, String name, String title){
		return -3874063225365896129L;
	}
	public static String buildCaption(double ratio){
		return "jybvb";
	}
	public static boolean isEnabled(String name, int count, boolean enabled){
		return false;
	}
	public static boolean isReady(float ratio, long stamp, float scale, double weight){
		return true;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled("jfesbso",1031801427,true);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_cyxterelg7);
    }

}
