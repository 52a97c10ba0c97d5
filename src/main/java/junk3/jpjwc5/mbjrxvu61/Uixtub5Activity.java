/*
 * Shows one screen: onCreate calls readRatio, which returns a fixed float for any int, and then
 * sets the uixtub5 layout as the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uixtub5Activity extends Activity {
    public static float readRatio(int value) {
        return 0.44495547f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio(-1555722644);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_uixtub5);
    }
}
