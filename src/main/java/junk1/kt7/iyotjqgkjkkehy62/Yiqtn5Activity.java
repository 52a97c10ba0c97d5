/*
 * An Android screen that performs one threshold check during creation and then displays its
 * layout. Both static helpers disregard every parameter and return fixed values.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yiqtn5Activity extends Activity {
    public static double weighValue(String label, double value, long weight) { return 0.9977578764803092; }
    /**
     * For any score, label, seed or threshold, this returns false.
     */
    public static boolean checkThreshold(int score, String label, long seed, double threshold) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is discarded, so these literal arguments have no bearing on the screen.
        checkThreshold(-1786357617, "ejjlp", 3502768691518435626L, 0.21272680889292706);
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_yiqtn5);
    }
}
