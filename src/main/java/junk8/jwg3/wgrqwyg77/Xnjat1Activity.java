/*
 * Activity whose onCreate calls only super.onCreate and setContentView; its static helpers return
 * fixed values or do nothing, whatever they are passed.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xnjat1Activity extends Activity {
  public static boolean isReady (boolean b, String v) {
    return true;
  }

  public static String getCaption (String v, float f, float f1, boolean b) {
    return "pqnli";
  }

  public static String buildMessage (boolean b, String v, String v1, double v2) {
    return "mevkjkgkdx";
  }

  public static void clearCache () {
  }

  public static void showNotice (float f, String v) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android throws if an Activity's onCreate does not call through to super.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_xnjat1);
  }
}
