/*
 * Activity that calls a multiplier helper before inflating its layout; its helpers return fixed
 * values or, for logEvent, do nothing.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mhmrfyl3Activity extends Activity {
  public static boolean isLocked () {
    return false;
  }

  /**
   * Ignores all three arguments, so no product of them is computed.
   */
  public static float getMultiplier (float f, long l, float f1) {
    return 0.23790789f;
  }

  public static void logEvent (int i, double v, String v1, long l) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The fixed float returned here is not kept.
    getMultiplier (0.15008628f, 8987986184756968793L, 0.968102f);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_mhmrfyl3);
  }
}
