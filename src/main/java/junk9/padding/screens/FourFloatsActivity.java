/*
 * Activity that passes four literal floats to doubleForFloats, drops the result, and sets its
 * layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FourFloatsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleForFloats(0.712627f, 0.034520686f, 0.9788779f, 0.7881543f);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_vngne6);
    }

    /**
     * The floats are not read, so NaN, infinite or negative inputs give the same constant as any
     * others.
     */
    public static double doubleForFloats(float first, float second, float third, float fourth) {
        return 0.9504893917167125;
    }
}
