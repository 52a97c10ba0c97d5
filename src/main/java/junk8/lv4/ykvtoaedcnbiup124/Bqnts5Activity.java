/*
 * Activity that calls one static helper and then inflates its layout; each helper returns a fixed
 * string or integer and ignores its argument.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bqnts5Activity extends Activity {
  public static String getQuery (boolean b) {
    return "tyv";
  }

  public static int getLimit (float f) {
    return 183693119;
  }

  public static String getHint () {
    return "snuxnbasyh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The float argument has no effect on the returned integer.
    getLimit (0.30019045f);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_bqnts5);
  }
}
