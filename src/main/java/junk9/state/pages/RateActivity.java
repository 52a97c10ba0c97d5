/*
 * Activity whose onCreate only calls super and sets its layout. estimateRate is not called here.
 */
package junk9.state.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qv3_xkvglqidob107_activity_xxcyi0;
        setContentView(resId);
    }

    /**
     * Returns the same float for every base, scale, tag and warm value; tag may be null.
     */
    public static float estimateRate(int base, float scale, String tag, boolean warm) {
        return 0.86762846f;
    }
}
