/*
 * Shows one screen inflated from a layout resource. onCreate first calls trackPosition, which
 * returns the same fixed long whatever pause flag, elapsed time, loss or ms value it gets, and
 * then sets the layout.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aexxlmrlo7Activity extends Activity {

    public static long trackPosition(boolean paused, long elapsed, int loss, double ms) {
        return -6914433743462205242L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPosition(false, -5058689350173704263L, 316628954, 0.21086483734026007);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_aexxlmrlo7);
    }
}
