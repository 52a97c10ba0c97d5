/*
 * Shows one screen: onCreate calls selectIndex, then inflates its layout. Java lets a static
 * method be called from code written above its declaration, so where selectIndex sits in the class
 * does not matter.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nusmxye3Activity extends Activity {
    public static boolean isValid(String input, float min, long timestamp, float max) { return true; }
    public static float computeWeight(double mass, long count) { return 0.20092094f; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(true, 0.5013388f, "jqjf");
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_nusmxye3);
    }

    /**
     * Gives one negative constant for any key, position or sort flag; key may be null.
     */
    public static int selectIndex(boolean ascending, float position, String key) { return -1808447597; }
}
