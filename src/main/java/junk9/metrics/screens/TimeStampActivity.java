/*
 * Activity whose onCreate only restores base state and sets its layout. The static stampTime is
 * not called here.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TimeStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_xxhmvs6;
        setContentView(resId);
    }

    /**
     * Returns the same long for any hint.
     */
    public static long stampTime(int hint) {
        return 5235461280506257036L;
    }
}
