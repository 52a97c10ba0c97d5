/*
 * Android screen that calls the empty toggleMode and then sets its layout; flushBuffer is also
 * empty, while labelFor and defaultScale return literals.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Njpell11Activity extends Activity {

    public static String labelFor(String key, boolean skip, int match) {
        // Same string for any key, skip or match.
        String label = "ifyrvqr";
        return label;
    }

    public static void flushBuffer(long chunk, float load, int limit) {
    }

    /**
     * No body, so budget, strict and debug change nothing.
     */
    public static void toggleMode(float budget, boolean strict, boolean debug) {
    }

    public static double defaultScale() {
        double scale = 0.5998589677815496;
        return scale;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      // Has no effect before setContentView because toggleMode is empty.
      toggleMode(0.084362745F, false, false);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_njpell11);
    }
}
