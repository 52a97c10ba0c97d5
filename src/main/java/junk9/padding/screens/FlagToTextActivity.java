/*
 * Activity that calls textForFlag with false, discards the string, and then inflates its layout.
 * Both helpers return fixed strings.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FlagToTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textForFlag(false);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_xkbpawsg0);
    }

    /**
     * The two longs are never read.
     */
    public static String textForLongs(long first, long second) {
        return "fvqtlhf";
    }

    public static String textForFlag(boolean active) {
        return "squuqgki";
    }
}
