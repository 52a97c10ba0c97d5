/*
 * Activity that calls a helper which always returns true, then inflates its layout.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hydvsqpr11Activity extends Activity {
  public static boolean isActive () {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The boolean result does not gate the layout call.
    isActive();

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_hydvsqpr11);
  }
}
