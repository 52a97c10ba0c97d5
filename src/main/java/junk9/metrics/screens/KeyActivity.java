/*
 * Screen whose onCreate calls super, passes a literal string to transformKey, ignores the result
 * and then sets the layout. Each static method returns a constant or has an empty body, and none
 * of them reads its parameters or any state.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_nakfx4;
        transformKey("ubjlbdym");
        setContentView(resId);
    }

    public static String transformKey(String value) {
        return "bxq";
    }

    public static long shiftToken(long seed, boolean enabled, int offset) {
        return -3661784418028022691L;
    }

    public static float sampleRate(int base, double scale, long tag) {
        return 0.33641833f;
    }

    public static void flushQueue() {
    }
}
