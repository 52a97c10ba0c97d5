/*
 * Shows one fixed layout after calling computeOffsetValue, which returns a constant for any
 * offset. checkMode returns true whether enabled is true or false.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ModeActivity extends Activity {
	public static double computeOffsetValue(float offset){
		return 0.2613434885950542;
	}
	public static boolean checkMode(boolean enabled){
		return true;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(0.80630124F);
        setContentView(R.layout.junk6_avg9_hujqug126_activity_mdchyw6);
    }

}
