/*
 * Shows one fixed layout after calling computeSeed. Every helper is static and stateless:
 * updateCounter returns without counting, and computeRate, computeBias and computeSeed each return
 * a fixed value, with computeRate ignoring its ratio.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SeedActivity extends Activity {
	public static void updateCounter(boolean enabled, int count){
		return;
	}
	public static double computeRate(double ratio){
		return 0.6590181905934052;
	}
	public static double computeBias(){
		return 0.8648146088223758;
	}
	public static long computeSeed(){
		return -3403350589866878134L;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk6_avg9_hujqug126_activity_kcfsxlxqy1);
    }

}
