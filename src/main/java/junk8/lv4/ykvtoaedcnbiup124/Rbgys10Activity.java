/*
 * Activity that inflates its layout and then calls an angle helper; the two boolean helpers return
 * fixed true and false, and getAngle returns a fixed double.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rbgys10Activity extends Activity {
  public static boolean isAllowed (boolean b, double v, String v1, int i) {
    return true;
  }

  public static double getAngle (float f, double v, float f1) {
    return 0.8548521836286098;
  }

  public static boolean isOpen () {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_rbgys10);

    // Runs after the layout is set; its fixed result is not kept or applied to the layout.
    getAngle (0.611152f, 0.21108571955878463, 0.89720905f);
  }
}
