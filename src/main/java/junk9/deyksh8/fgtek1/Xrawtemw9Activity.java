/*
 * Android screen whose onCreate calls buildMessage and then sets its layout; resetState is empty
 * and buildMessage returns a literal.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xrawtemw9Activity extends Activity {

    public static void resetState() {
    }

    /**
     * Returns the same string for every total, text, flag and seed.
     */
    public static String buildMessage(long total, long text, boolean flag, int seed) {
        String message = "uysplo";
        return message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // The message is not stored.
      buildMessage(-172841627204260332L, -5757303433435977519L, true, 970597141);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_xrawtemw9);
    }
}
