/*
 * Shows one screen inflated from a layout resource. The static note helpers each return a fixed
 * value or, for lockNote, have an empty body, whatever their arguments, and they hold no state
 * between calls.
 */
package junk2.isn0.arsgpjkofqd17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Deyxn1Activity extends Activity {

    public static double noteWeight() {
        return 0.17615140280278907;
    }

    public static String noteTitle(double scale, long count, double rate) {
        return "babcyc";
    }

    public static void lockNote(boolean length) {
    }

    public static long noteStamp(String level, String result, boolean count) {
        return 5808995255149316348L;
    }

    public static String noteColor(float size, float strength, String rate) {
        return "lyxqcsglyj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // noteWeight takes no input and returns the same double on every call, so placing it
        // before setContentView changes nothing on screen.
        noteWeight();
        setContentView(R.layout.junk2_isn0_arsgpjkofqd17_activity_deyxn1);
    }
}
