/*
 * Computes a factor from a fixed int into min, then inflates the layout. computeFactor and
 * computeStamp return constants for any inputs, and resetTimer has an empty body, so calling it
 * changes nothing.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ynihdaipk1Activity extends Activity {

    public static float computeFactor(int mint) {
        return 0.99872816F;
    }

    public static long computeStamp(int mint, int mint2, String text, float id) {
        return -4957443149806466041L;
    }

    public static void resetTimer(long hex) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int mint = 755087053;
        float min = computeFactor(mint);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_ynihdaipk1);
    }
}
