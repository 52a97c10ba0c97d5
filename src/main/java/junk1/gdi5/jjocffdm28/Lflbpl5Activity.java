/*
 * Inflates the layout first, then runs a grant check whose boolean is not kept; a bias setter
 * beside it has an empty body.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lflbpl5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_lflbpl5);
        isGranted(0.16966268794669837, false);
    }

    /**
     * True for every ratio and flag.
     */
    public static boolean isGranted(double ratio, boolean flag) {
		return true;
	}

	public static void setBias(float first, float second) {
	}
}
