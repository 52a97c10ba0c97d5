/*
 * Shows a single layout screen. Its three static helpers ignore every argument and return fixed
 * values, and onCreate calls none of them.
 */
package junk8.ff0.txmnboyi31;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Chbqhr3Activity extends Activity {

    public static boolean isEnabled(String value) {
        return true;
    }

    public static float computeOffset(float value, String label, String tag, float factor) {
        return 0.1919626f;
    }

    public static double computeScale(long value, String label) {
        return 0.7119560146524684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout after super.onCreate gives the activity its whole view tree.
        setContentView(R.layout.junk8_ff0_txmnboyi31_activity_chbqhr3);
    }

}
