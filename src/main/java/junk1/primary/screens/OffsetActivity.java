/*
 * Calls computeOffset with three fixed doubles and then inflates its layout. The method returns
 * one constant long and keeps no state, so the call leaves the screen unchanged.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(0.4435804709495147, 0.7726559063609516, 0.36316848911905464);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_aiyeurf9);
    }

    public static long computeOffset(double finalDouble, double finalDouble1, double finalDouble2) {
        return -5296379436384940217L;
    }
}
