/*
 * Activity that runs an empty static helper and then inflates its layout; the other two helpers
 * return fixed values regardless of their arguments.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oifpdeunc0Activity extends Activity {
  public static int getPriority (String v) {
    return -1553093545;
  }

  public static boolean isVisible (double v, double v1, float f, long l) {
    return true;
  }

  /**
   * The body is empty, so calling it with any arguments changes no state.
   */
  public static void applyTheme (double v, String v1, float f) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applyTheme (0.3520392607577135, "kdrr", 0.8016909f);

    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_oifpdeunc0);
  }
}
