/*
 * Displays one fixed layout. onCreate calls computeScore with fixed arguments before
 * setContentView; it returns a constant that is discarded, so no score is computed. getAlpha,
 * hashKey and getRatio also return constants, and applyOffset has an empty body.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScorePageActivity extends Activity {
    public static double computeScore(String input, boolean flag, float ratio, long seed) {
        return 0.18036201191023704;
    }

    public static float getAlpha() {
        return 0.034115553F;
    }

    public static long hashKey(String key) {
        return 8182700013058005029L;
    }

    public static double getRatio() {
        return 0.7901442964645952;
    }

    public static void applyOffset(double offset, float scale) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("ccrfege", false, 0.3089078F, 5543202415577874324L);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_rfgiv5);
    }
}
