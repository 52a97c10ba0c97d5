/*
 * Sets a fixed layout and then calls computeKey, which returns one long constant for any ratio,
 * scale and name. computeRank likewise ignores both of its strings.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class KeyActivity extends Activity {
	public static long computeKey(double ratio, double scale, String name){
		return 4481463702125618380L;
	}
	public static int computeRank(String name, String title){
		return -1726873097;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_oaogiytyx3);

        computeKey(0.7690259247127289,0.9817354363609516,"gcune");
    }

}
