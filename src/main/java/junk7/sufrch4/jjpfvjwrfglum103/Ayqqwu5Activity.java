/*
 * Fetches baseRate into hex and then inflates the layout. None of the four static helpers reads an
 * argument, and each returns a fixed literal. isNegative returns false even for negative or NaN
 * input, and pickCount's result does not vary with id or truth.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ayqqwu5Activity extends Activity {

    public static double baseRate() {
        return 0.5586881842795217;
    }

    public static boolean isNegative(double hex) {
        return false;
    }

    public static float sampleWeight(long hex, int mint, long id) {
        return 0.7950768F;
    }

    public static int pickCount(long id, boolean truth) {
        return 1073009467;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        double hex = baseRate();

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_ayqqwu5);
    }
}
