/*
 * Activity whose creation calls one static helper and then inflates its layout; each helper
 * returns a fixed constant whatever arguments it gets.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aycqa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so no view exists yet; the int it returns is not stored.
        readIntValue(-1901188432);
        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_aycqa5);
    }

    public static long readLongValue(double amount, String text, int count) {
        return 1121271918151350823L;
    }

    public static double readDoubleValue(long number) {
        return 0.601446946500426;
    }

    public static int readIntValue(int number) {
        return -1904811437;
    }
}
