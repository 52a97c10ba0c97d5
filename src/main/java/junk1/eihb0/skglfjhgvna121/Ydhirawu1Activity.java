/*
 * On creation, checks a default flag without using the result and then sets the layout; all three
 * static helpers return literals.
 */
package junk1.eihb0.skglfjhgvna121;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ydhirawu1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDefault();
        setContentView(R.layout.junk1_eihb0_skglfjhgvna121_activity_ydhirawu1);
    }

    public static boolean isSelected(double ratio) {
		return false;
	}

	public static boolean isDefault() {
		return false;
	}

	/**
	 * Index, flag and seed have no effect on the caption.
	 */
	public static String getCaption(int index, boolean flag, long seed) {
		return "nhpu";
	}
}
