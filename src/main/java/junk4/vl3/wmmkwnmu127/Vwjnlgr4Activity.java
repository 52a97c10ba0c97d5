/*
 * Shows one screen: onCreate calls resolveStatus, then inflates its layout.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vwjnlgr4Activity extends Activity {
    /**
     * fallback is never returned; the same constant comes back whatever code, progress or strict
     * are.
     */
    public static int resolveStatus(float progress, String code, boolean strict, int fallback) { return 1189271644; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveStatus(0.3669436f, "jesfwca", false, -548186749);
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_vwjnlgr4);
    }

}
