/*
 * Screen that inflates one fixed layout in onCreate after calling a static helper whose result is
 * dropped.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerSampleUri(-2366172775058531701L, "ursj", "lcphfviwb");
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_nymcv8);
    }

    /**
     * Returns false whatever arguments it gets.
     */
    public static boolean registerSampleUri(long s, String s0, String s1) {
        return false;
    }
}
