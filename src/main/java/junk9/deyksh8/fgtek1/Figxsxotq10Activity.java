/*
 * Android screen that calls drawFrame with fixed arguments and then sets its layout; drawFrame and
 * applyLabel have empty bodies, and the other two helpers return constants.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Figxsxotq10Activity extends Activity {

    /**
     * The body is empty, so any width, gamma, count or limit is accepted with no effect.
     */
    public static void drawFrame(int width, double gamma, int count, int limit) {
    }

    public static void applyLabel(String label, int depth, double factor) {
    }

    public static int countItems(int base, boolean dirty, double scale, String note) {
        // Same negative int on every call, whatever base, dirty, scale and note are.
        int count = -1869309864;
        return count;
    }

    public static String readTitle() {
        String key = "lwydkw";
        return key;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      drawFrame(-1003026446, 0.058310786722536756, -1312802493, -1551755138);
      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_figxsxotq10);
    }
}
