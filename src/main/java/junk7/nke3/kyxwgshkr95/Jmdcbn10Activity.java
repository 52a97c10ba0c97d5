/*
 * Activity that inflates its layout, then calls buildLabel and discards the string; readLimit and
 * evaluateScore are not called from onCreate.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jmdcbn10Activity extends Activity {
    /**
     * Returns the same literal string for any code and size; neither argument is read.
     */
    public static String buildLabel(int code, long sizeBytes) {
        return "ynwqy";
    }

    public static double readLimit() {
        return 0.9613071173274096d;
    }

    /**
     * Gives one fixed double regardless of its flags and offset.
     */
    public static double evaluateScore(boolean isActive, float offset, boolean useAlt) {
        return 0.6630480826303474d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_jmdcbn10);
        buildLabel(-1762365355, 4467067071088301854L);
    }
}
