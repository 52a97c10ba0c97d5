/*
 * Applies formatting flags through a static method with an empty body, then shows a fixed layout.
 * The other static helpers return one fixed number each and never read any argument.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Abaiwqvy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, false);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_abaiwqvy7);
    }
    public static void applyFlags(boolean bold, boolean italic) {}

    /**
     * Returns the same float on every call.
     */
    public static float scaleFactor() {
        return 0.4404598F;
    }

    public static double computeRatio(long seed, boolean invert, int base, String suffix) {
        return 0.6334286994708369;
    }
}
