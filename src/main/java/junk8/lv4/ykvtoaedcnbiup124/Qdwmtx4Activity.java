/*
 * Activity that inflates its layout and then calls a density helper; all five helpers return fixed
 * booleans, doubles or longs and ignore their arguments.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qdwmtx4Activity extends Activity {
  public static boolean isAnimated () {
    return false;
  }

  public static double getRadius (int i, float f, String v) {
    return 0.6116519833876967;
  }

  /**
   * Returns a fixed long, not the argument moved by any offset.
   */
  public static long getOffsetMillis (long l) {
    return 2385014060886122010L;
  }

  public static double getDensity (float f, int i, float f1) {
    return 0.9782630375812095;
  }

  public static long getDuration () {
    return -856468358834470115L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_qdwmtx4);

    // Runs after setContentView; the double it returns is not applied to the layout.
    getDensity (0.8109891f, -444419395, 0.92348325f);
  }
}
