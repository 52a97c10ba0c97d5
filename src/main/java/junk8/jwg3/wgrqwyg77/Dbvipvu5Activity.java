/*
 * Activity that, when created, inflates its layout and then calls one static helper; each helper
 * ignores its arguments and returns a fixed constant.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dbvipvu5Activity extends Activity {
  public static long computeSeed (boolean b, float f) {
    return 6836416746867868112L;
  }

  public static boolean isEnabled (boolean b, String v) {
    return true;
  }

  public static double scaleRatio (long l, boolean b, float f, float f1) {
    return 0.5409779064019417;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_dbvipvu5);

    // Runs after setContentView, and its fixed result is not kept, so the screen does not depend
    // on it.
    computeSeed (false, 0.22495931f);
  }
}
