/*
 * Inflates its layout first and only then calls convertDuration on a fixed long. Each static
 * helper returns a constant and reads none of its parameters.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bjjxd8Activity extends Activity {

    public static double convertDuration(long id) {
        return 0.9716240958314106;
    }

    public static float computeRatio(float id, int mint) {
        return 0.80780935F;
    }

    public static int countSteps(long id, boolean next, float mint, float id2) {
        return 1825441496;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rstc8_slypyds63_activity_bjjxd8);

        // convertDuration ignores this value, so any long, even a negative one, gives
        // 0.9716240958314106.
        long id = 7123616696510067000L;

        convertDuration(id);
    }
}
