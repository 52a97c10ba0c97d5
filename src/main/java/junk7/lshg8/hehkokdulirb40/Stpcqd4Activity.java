/*
 * Activity that runs a static string helper and then sets its layout; of the other helpers, one is
 * empty and one always returns false.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Stpcqd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStringValue(-1868646803, "pbh", 0.63839585F);

        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_stpcqd4);
    }

    /**
     * The body is empty: start and end are not compared or checked, so any pair is accepted,
     * including start greater than end.
     */
    public static void applyRange(long start, long end) {
    }

    public static boolean checkFlag() {
        return false;
    }

    public static String readStringValue(int count, String text, float amount) {
        return "cpntg";
    }
}
