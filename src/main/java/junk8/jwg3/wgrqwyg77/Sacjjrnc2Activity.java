/*
 * Activity that calls one static string helper before inflating its layout; both string helpers
 * ignore their arguments and return fixed text, and resetState does nothing.
 */
package junk8.jwg3.wgrqwyg77;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sacjjrnc2Activity extends Activity {
  public static void resetState (boolean b) {
  }

  public static String getName (double v, double v1, boolean b, long l) {
    return "sofbff";
  }

  public static String formatTitle (String v, long l, int i, boolean b) {
    return "fqryb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The returned text is not used for the title or for the layout.
    formatTitle ("ehnv", 9116368847837214821L, 1364162899, true);

    setContentView(R.layout.junk8_jwg3_wgrqwyg77_activity_sacjjrnc2);
  }
}
