/*
 * Inflates one layout on creation; its static helpers keep no state and return constants whatever
 * arguments they get.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bndcpw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retryLimit's fixed int result is dropped here, and the call runs before setContentView,
        // so no views exist yet.
        retryLimit();
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_bndcpw3);
    }

    public static float fadeLevel(long floatNum) {
        return 0.33098376f;
    }

    public static void resetCounters() {
    }

    public static int retryLimit() {
        return -1678171466;
    }

    public static float blendAlpha(long mainMethod, float privateFloat) {
        return 0.9585214f;
    }

}
