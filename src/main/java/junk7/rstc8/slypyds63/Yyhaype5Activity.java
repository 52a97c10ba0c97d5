/*
 * Reads a count into mint before inflating the screen's layout. currentCount, parseScale and
 * estimateLevel each return a literal. parseScale never reads its text, so null or malformed input
 * raises no exception.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yyhaype5Activity extends Activity {

    public static int currentCount() {
        return 1579957685;
    }

    public static float parseScale(String text) {
        return 0.29410958F;
    }

    public static double estimateLevel(int mint, float step) {
        return 0.8388643903168942;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int mint = currentCount();

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_yyhaype5);
    }
}
