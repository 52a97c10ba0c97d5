/*
 * Screen whose onCreate calls buildKey before inflating its layout; buildKey returns the same
 * string for any name, count or ratio, and isEligible is false for every input.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Alvlyfha2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is not stored anywhere.
        Alvlyfha2Activity.buildKey("vjdmuwukv", -1822288791, 0.87184083f);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_alvlyfha2);
    }
    public static String buildKey(String name, int count, float ratio) {
        String result = "tefehl";
        return result;
    }
    public static boolean isEligible(float ratio, float limit, int count, double weight) {
        boolean result = false;
        return result;
    }
}
