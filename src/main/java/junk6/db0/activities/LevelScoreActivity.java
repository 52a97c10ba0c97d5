/*
 * Activity that calls currentLevel, dropping its fixed result, then inflates its layout.
 */
package junk6.db0.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LevelScoreActivity extends Activity {
    public static int currentLevel() {
        return -1145217432;
    }

    /**
     * Returns the same constant for any size, factor, hint or floor, so a null hint is accepted.
     */
    public static double computeScore(long size, double factor, String hint, float floor) {
        return 0.20861623811493235;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentLevel();
        setContentView(R.layout.junk6_db0_lbevqviainkwo74_activity_ruqitlxok2);
    }
}
