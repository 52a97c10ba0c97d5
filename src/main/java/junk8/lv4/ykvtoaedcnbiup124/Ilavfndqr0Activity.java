/*
 * Activity that calls an empty layout helper and then inflates its own layout; the color helper
 * returns a fixed int for any input.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ilavfndqr0Activity extends Activity {
  public static int getColor (double v, String v1) {
    return -1394507739;
  }

  public static void adjustLayout (int i, int i1) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The body is empty, so these arguments change nothing.
    adjustLayout (-1000337796, 1584055517);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_ilavfndqr0);
  }
}
