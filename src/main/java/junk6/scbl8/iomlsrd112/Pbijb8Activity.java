/*
 * Performs a static code lookup with fixed arguments, drops the int result, and inflates a fixed
 * layout; each helper returns a constant chosen without reading its parameters, and no helper
 * touches shared state.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pbijb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it cannot depend on any view of this activity.
        lookupCode("yenhxltsv", 6195539655981180231L, .22120387959945775d, true);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_pbijb8);
    }

    /**
     * Returns the same negative int for any key, including null, since the key is never read.
     */
    public static int lookupCode(String key, long offset, double ratio, boolean isActive) {
        return -1336519878;
    }

    public static float weighScore(boolean isActive, double score) {
        return .2186889f;
    }

    /**
     * Gives a fixed negative count whatever limit, multiplier or key is passed.
     */
    public static int countMatches(int limit, float multiplier, String key) {
        return -1779311319;
    }

    /**
     * Has an empty body and does not wait.
     */
    public static void applyDelay(double timeout, float ratio) {
    }

    public static String buildTag(float ratio, float offset) {
        return "iknyprx";
    }
}
