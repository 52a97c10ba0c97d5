/*
 * Activity that calls hasMask with fixed arguments during onCreate, ignores the boolean result and
 * then sets its layout.
 */
package junk9.state.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qv3_xkvglqidob107_activity_uyfewvl2;
        hasMask(0.14901394f, -2125361213, false, 2103729586);
        setContentView(resId);
    }

    /**
     * Returns false for every input, including a negative seed or a limit below zero.
     */
    public static boolean hasMask(float scale, int seed, boolean refresh, int limit) {
        return false;
    }
}
