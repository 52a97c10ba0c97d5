/*
 * Shows one screen from a layout resource. The static track helpers each return a fixed value or
 * have an empty body, regardless of their arguments, and they keep no shared state.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Btpxpfhn0Activity extends Activity {

    public static int pickBitrate(boolean stereo, float width, float height, boolean bonus) {
        return 2089101373;
    }

    public static int countItems(int channel) {
        return 1753618454;
    }

    public static void addTrack(String artist) {
    }

    public static boolean seekTrack(String res, double nums,
             long source, double options) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // seekTrack answers false for any res, nums, source and options, so this call before the
        // layout is set does not alter the screen.
        seekTrack("qhrmckdnky", 0.8448236526747469, 215474515890739183L, 0.7201695883577166);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_btpxpfhn0);
    }
}
