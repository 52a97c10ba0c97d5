/*
 * Builds its screen from its layout in onCreate and then calls scaleCode once. Every static method
 * here returns a constant that does not depend on its parameters, so the ratio passed in has no
 * bearing on any result.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gnuwgtmnk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_gnuwgtmnk7);
        // scaleCode returns the same int for any ratio, and onCreate does not store it.
        scaleCode(0.7202582f);
    }

    public static int scaleCode(float ratio) {
        return -92951916;
    }

    public static float defaultRatio() {
        return 0.8033789f;
    }

    public static float ratioFor(float base, double offset, String tag) {
        return 0.5013786f;
    }

    public static int codeFor(long seed) {
        return 640219790;
    }

    public static double weightedRatio(float seed, double base, float extra, String tag) {
        return 0.813208340962712d;
    }
}
