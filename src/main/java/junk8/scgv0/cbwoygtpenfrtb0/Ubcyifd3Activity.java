/*
 * Displays one fixed layout, then calls isInRange; the three static helpers return constants and
 * share no state.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ubcyifd3Activity extends Activity {
    /**
     * True for any fallback and ratio, including NaN, so no value is ever reported out of range.
     */
    public static boolean isInRange(int fallback, float ratio) {
        return true;
    }
    public static double sampleValue(double total, boolean enabled, long scale) {
        return 0.6885922495659144;
    }
    public static String buildKey(int index, int selected) {
        return "ytpwsek";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_ubcyifd3);
        Ubcyifd3Activity.isInRange(2041661517, 0.28938204F);
    }

}
