/*
 * Activity that calls toggleState with false during onCreate and then sets its layout.
 */
package junk9.state.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ToggleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qv3_xkvglqidob107_activity_exsswbpw4;
        toggleState(false);
        setContentView(resId);
    }

    /**
     * The body is empty, so neither value of enabled changes any state.
     */
    public static void toggleState(boolean enabled) {
    }
}
