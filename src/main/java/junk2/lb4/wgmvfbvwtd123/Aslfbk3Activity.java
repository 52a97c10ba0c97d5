/*
 * Shows one screen from its own layout; the static helpers ignore their arguments and return
 * constants, so the call in onCreate changes nothing.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aslfbk3Activity extends Activity {

    public static boolean isStageReady(long fixedRetryLimit, long jitterMultiplier, long baseDelay) { return (false); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if an Activity subclass skips this superclass call.
        super.onCreate(savedInstanceState);
        isStageReady(-8432726246129097354L, -1702240814723790634L, -5810406869005416036L);
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_aslfbk3);
    }

    public static boolean isRateNormal(double timestamp) {
        return (true);
    }
    public static boolean isScoreValid(double score, double minValid, float maxValid) {
        return (false);
    }
}
