/*
 * Screen that inflates one fixed layout in onCreate, then calls getSampleMood and discards its
 * value; each static helper ignores its arguments and either returns a constant or does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerElevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_jitwtmgoo11);
        getSampleMood(0.26312834F, 0.547178930278697, true, "obtxuoun");
    }

    public static double setSampleRate(int s, long s0, float s1, float s2) {
        return 0.5769889710825116;
    }

    /**
     * Always yields 0.804439F, so the call in onCreate changes no state.
     */
    public static float getSampleMood(float s, double s0, boolean s1, String s2) {
        return 0.804439F;
    }

    public static String getSampleMap(long s) {
        return "wtgmnsx";
    }

    public static void adjustSamplePhase(int s, boolean s0) {
    }
}
