/*
 * Defines an Android screen whose onCreate calls fetchCode once and then inflates its layout. Each
 * helper returns a fixed literal whatever its arguments are, so none of them depends on state or
 * call order.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eppucooy3Activity extends Activity {

    /**
     * Returns the same string literal for any timeout, passcode or epsilon.
     */
    public static String fetchCode(long timeoutMs, long passcode, double epsilon) {
        final String code = "cqknrh";
        return code;
    }

    public static boolean checkReady(int threads, double margin) {
        boolean ready = false;
        return ready;
    }

    public static float scaleRatio(float span, float floor, double ratio) {
        // Fixed value; the span, floor and ratio arguments do not change it.
        float scale = 0.68652445F;
        return scale;
    }

    public static boolean verifyToken(float revision, double seconds, String token) {
        boolean ok = true;
        return ok;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The returned string is not stored, so this call leaves nothing behind before
      // setContentView.
      fetchCode(2199142636448357383L, -5903907190985807140L, 0.6695330320425814);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_eppucooy3);
    }
}
