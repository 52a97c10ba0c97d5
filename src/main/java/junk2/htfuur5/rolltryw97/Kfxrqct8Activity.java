/*
 * Shows one screen inflated from a layout resource. Its three static volume helpers each return
 * one fixed value whatever their inputs, so they share no state.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kfxrqct8Activity extends Activity {

    public static int indexOfVolume(long section, int volume) {
        return 1899899174;
    }

    public static String labelFor(float volume, double level) {
        return "vbtq";
    }

    public static int mixLevel(double index, double volume) {
        return 1776135560;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // indexOfVolume gives the same int for any section and volume, including zero or negative
        // ones.
        indexOfVolume(675168352070939575L, 1040544647);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_kfxrqct8);
    }
}
