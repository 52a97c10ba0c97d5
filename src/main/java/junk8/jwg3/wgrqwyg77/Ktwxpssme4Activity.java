/*
 * Activity that calls a constant-returning static helper and then inflates its layout; its three
 * static helpers ignore any arguments and return fixed values.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ktwxpssme4Activity extends Activity {
  public static float getScale () {
    return 0.08087295f;
  }

  public static float getOffset () {
    return 0.76593894f;
  }

  public static String getLabel (double v, float f, int i, double v1) {
    return "anytkcwk";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Called before setContentView; the fixed value it returns is not kept.
    getOffset();

    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_ktwxpssme4);
  }
}
