/*
 * An Android screen that runs the base setup, makes one helper call whose string result is
 * dropped, and then inflates its layout. All four static helpers ignore their inputs and return
 * constants or do nothing.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rpborcq3Activity extends Activity {
    public static double scaleFactor(float factor, double base) { return 0.5142603747344905; }
    public static void resetCounter(int count) { }
    public static long readDelay() { return -9213726701485794302L; }
    public static String formatToken(long token) { return "uwih"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever token is passed, the same fixed string comes back.
        formatToken(6911863176010790319L);
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_rpborcq3);
    }
}
