/*
 * Derives a long from a fixed int and then inflates its layout. Each helper returns a constant:
 * deriveDelay yields 3844678453152086428L whether mint is 0, negative or Integer.MAX_VALUE, so no
 * multiplication or overflow occurs.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wgkoc10Activity extends Activity {

    public static double blendValue(double hex, String text, String text2, boolean next) {
        return 0.06525370167309597;
    }

    public static double readRatio(long hex) {
        return 0.7632138242804238;
    }

    public static long deriveDelay(int mint) {
        return 3844678453152086428L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int mint = 134442236;
        long hex = deriveDelay(mint);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_wgkoc10);
    }
}
