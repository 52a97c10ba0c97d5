/*
 * onCreate builds a key from a fixed flag and long, then inflates the layout. All four static
 * helpers return literals and ignore their parameters, so buildKey gives the same string for true
 * or false and for any hex, and no state is shared.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Smnyjato11Activity extends Activity {

    public static long startTime() {
        return -6839534843980008038L;
    }

    public static int lookupCode(boolean next, String text, long hex) {
        return 1656122127;
    }

    public static String buildKey(boolean next, long hex) {
        return "clmesovgbs";
    }

    public static int scoreValue(double hex) {
        return -1816351332;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        boolean next = false;
        long hex = 4931423083376247501L;
        buildKey(next, hex);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_smnyjato11);
    }
}
