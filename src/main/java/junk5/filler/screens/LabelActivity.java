/*
 * Shows one fixed layout after calling buildLabel. Each static helper returns a constant
 * independent of its arguments, so computeStamp gives the same value for every index and
 * buildLabel the same string for every input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LabelActivity extends Activity {
	public static int countValue(){
		return -1094352621;
	}
	public static int computeIndex(float ratio, String name, boolean enabled, int level){
		return -1534967710;
	}
	public static long computeStamp(int index){
		return 1030032652743199269L;
	}
	public static String buildLabel(double weight, int count, String name, long stamp){
		return "eglrfnm";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.7422374290460432,-1457915700, "grsdjjrs",-608422727240324142L);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_bfcyvu11);
    }

}
