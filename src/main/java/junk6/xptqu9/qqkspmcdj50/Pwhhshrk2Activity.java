/*
 * Inflates its layout first and then calls toggleTicks, whose result is discarded. All three
 * helpers return literals without reading their arguments.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pwhhshrk2Activity extends Activity {

    public static double scoreChoice(boolean name) {
        return 0.8663019241521775;
    }

    public static float readRatio() {
        return 0.2608965f;
    }

    /**
     * Returns the same long whether limit is true or false.
     */
    public static long toggleTicks(boolean limit) {
        return -2457311312220322310L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_pwhhshrk2);
        toggleTicks(false);
    }
}
