/*
 * Screen that calls the empty adjustSampleRate before setting its fixed layout; the other static
 * helpers return constants and hold no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerZeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustSampleRate(-1467959894, "yoo");
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_rdjmjwph0);
    }

    public static boolean addSampleNote(float s, int s0, String s1) {
        return false;
    }

    /**
     * Empty body; the int and string passed in are dropped.
     */
    public static void adjustSampleRate(int s, String s0) {
    }

    public static float getSampleMode() {
        return 0.6768334F;
    }
}
