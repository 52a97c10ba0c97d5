/*
 * Activity that inflates its layout and then calls a message helper; refreshView and reloadData
 * have empty bodies, and the other helpers return fixed values.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ribtmeogh6Activity extends Activity {
  public static void refreshView () {
  }

  public static int getMaxItems () {
    return -1409385048;
  }

  public static String getMessage (boolean b, double v, float f, long l) {
    return "hrstsqehud";
  }

  public static void reloadData () {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_ribtmeogh6);

    // The returned text is not passed to any view.
    getMessage (false, 0.8746433711308093, 0.6697089f, -2748750947182983880L);
  }
}
