/*
 * Activity whose onCreate calls super, calls countMatches with fixed arguments, discards the
 * result and then sets its layout.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_xvkuoud7;
        countMatches(true, true, "nfbjtkts");
        setContentView(resId);
    }

    /**
     * Returns one constant whatever enabled, strict and label hold; label is never read, so null
     * cannot throw here.
     */
    public static int countMatches(boolean enabled, boolean strict, String label) {
        return 1407433642;
    }
}
