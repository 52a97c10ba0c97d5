/*
 * Activity that calls a float helper and then inflates its layout; each of its three helpers
 * returns a fixed float whatever its argument.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vmcjc1Activity extends Activity {
  public static float getFactor (long l) {
    return 0.06692392f;
  }

  public static float getSpeed (String v) {
    return 0.5687954f;
  }

  public static float getGain (int i) {
    return 0.04188645f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned float is not kept.
    getFactor (8664250304465429076L);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_vmcjc1);
  }
}
