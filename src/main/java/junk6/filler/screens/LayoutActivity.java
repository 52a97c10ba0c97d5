/*
 * Shows one fixed layout after calling isOpen. isOpen is true and isBlank is false for every
 * input, even a null or empty title, and adjustLayout returns immediately without resizing
 * anything.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LayoutActivity extends Activity {
	public static boolean isOpen(float scale, int count, int index, boolean enabled){
		return true;
	}
	public static boolean isBlank(String title){
		return false;
	}
	public static void adjustLayout(float width, float height, boolean enabled, int count){
		return;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(0.115223646F,-668914397,565342447,false);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_bfdts2);
    }

}
