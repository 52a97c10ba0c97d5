/*
 * Activity that calls a static lookup helper before inflating its layout; the four helpers return
 * fixed numbers or text whatever arguments they get, so none depends on any state.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cchsrqebd2Activity extends Activity {
  public static int getIndex (String v, long l) {
    return 1571603866;
  }
  
  public static double getRatio () {
    return 0.5975279250710744;
  }
  
  public static float getWeight () {
    return 0.07791346f;
  }
  
  public static String getDescription (long l, boolean b, double v) {
    return "ajvaoml";
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Gives the same integer for any string or long passed in, and the result is not stored.
    getIndex ("llblmn", 9150948794785654220L);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_cchsrqebd2);
  }
}
