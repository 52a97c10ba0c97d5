/*
 * Activity whose onCreate calls one static helper before inflating its layout; all four helpers
 * ignore their arguments and return fixed constants, so their results never vary with input.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mkxki3Activity extends Activity {
  public static double getRate (float f) {
    return 0.814450651748251;
  }

  public static int getCode () {
    return -1619028235;
  }

  public static long mixValues (int i, long l, long l1) {
    return 853612159121397169L;
  }

  public static long getTimeout (boolean b, double v) {
    return 700049756227370039L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Returns the same long whatever is passed, and the value is not stored.
    getTimeout (true, 0.03127444488146902);

    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_mkxki3);
  }
}
