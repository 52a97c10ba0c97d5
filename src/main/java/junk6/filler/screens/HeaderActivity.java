/*
 * Shows one fixed layout after calling buildFooter. buildHeader and buildFooter each return a
 * fixed string, computePriority returns a fixed int, and recordEvent returns at once without
 * touching any state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class HeaderActivity extends Activity {
	public static int computePriority(int count, long stamp, float scale){
		return -877807458;
	}
	public static String buildHeader(){
		return "dxl";
	}
	public static String buildFooter(){
		return "osn";
	}
	public static void recordEvent(float scale, int count, String name, float weight){
		return;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter();
        setContentView(R.layout.junk6_avg9_hujqug126_activity_ubkmn4);
    }

}
