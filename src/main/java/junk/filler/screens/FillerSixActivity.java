/*
 * Screen that calls mapSampleKey with a fixed string and ignores the result, then inflates its
 * layout; every static helper returns a constant or is empty.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerSixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapSampleKey("tuloom");
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_kwlrh6);
    }

    /**
     * Returns the same int for any key, including null, since the key is never read.
     */
    public static int mapSampleKey(String s) {
        return -416727805;
    }

    public static float getSampleMap(String s) {
        return 0.9421935F;
    }

    public static void trackSampleFlags(double s, String s0, boolean s1) {
    }

    public static long getSampleIndex() {
        return 6445840314799674363L;
    }
}
