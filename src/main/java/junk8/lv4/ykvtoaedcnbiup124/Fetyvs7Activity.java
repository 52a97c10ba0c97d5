/*
 * Activity that, on creation, calls one static helper and then inflates its layout; all four
 * helpers ignore their parameters and return constants, two of them doubles.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fetyvs7Activity extends Activity {
  public static float getThreshold (String v, double v1) {
    return 0.4997576f;
  }

  public static int getCount () {
    return 1538435775;
  }

  public static double getAlpha (int i, float f, float f1) {
    return 0.9191130933162939;
  }

  public static double getBeta (double v, long l) {
    return 0.14037682978525912;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Returns the same float for any string and double, and the value is not kept before the
    // layout is set.
    getThreshold ("ikycemtdgr", 0.29168132981681083);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_fetyvs7);
  }
}
