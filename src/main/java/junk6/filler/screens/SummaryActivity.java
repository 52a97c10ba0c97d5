/*
 * Shows one fixed layout after calling buildSummary, which returns the same string for any name,
 * count and scale. trackTick and trackProgress return immediately, so no tick or progress is
 * stored.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SummaryActivity extends Activity {
	public static void trackTick(long stamp){
		return;
	}
	public static String buildSummary(String name, int count, float scale){
		return "eihvbrv";
	}
	public static void trackProgress(int count, double ratio){
		return;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary("uemiryxjo",-270776982,0.7783847F);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_uvfofotlt7);
    }

}
