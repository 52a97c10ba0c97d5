/*
 * Activity that calls one static helper before inflating its layout; the five helpers each return
 * a fixed int or float regardless of arguments, so no value depends on the inputs.
 */
package junk8.lv4.ykvtoaedcnbiup124;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Patlefafo8Activity extends Activity {
  public static int getSlot (double v, int i) {
    return -878474417;
  }
  
  public static float getMargin (float f) {
    return 0.5781738f;
  }
  
  public static float getPadding () {
    return 0.013162911f;
  }
  
  public static float getOpacity (float f, double v) {
    return 0.23902106f;
  }
  
  public static float getDelayFactor (double v, long l, int i) {
    return 0.2927943f;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Gives the same float for any double, long and int, and it is not stored.
    getDelayFactor (0.2913860255565476, 309921655778450054L, -205418286);

    setContentView(R.layout.junk8_lv4_ykvtoaedcnbiup124_activity_patlefafo8);
  }
}
