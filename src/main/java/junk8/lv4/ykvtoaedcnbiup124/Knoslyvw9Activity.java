/*
 * Activity that inflates its layout first and then calls a helper returning fixed text; the other
 * helper returns a fixed int.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Knoslyvw9Activity extends Activity {
  public static int getDelay (long l, double v) {
    return -718631930;
  }

  public static String getTag () {
    return "eyhxuj";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_knoslyvw9);

    // Runs after the layout is set; the returned text is not applied to any view.
    getTag();
  }
}
