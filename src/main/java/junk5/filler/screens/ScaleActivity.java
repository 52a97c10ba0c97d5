/*
 * Shows one fixed layout after calling computeScale, which returns the same float constant for any
 * base and factor, so the long arguments have no effect.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScaleActivity extends Activity {
	public static float computeScale(long base, long factor){
		return 0.28042132F;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-2193867241400985138L,2831385989263714357L);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_ccqot9);
    }

}
