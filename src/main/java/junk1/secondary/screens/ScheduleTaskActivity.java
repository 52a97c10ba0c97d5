/*
 * Calls scheduleTask and then sets the layout. scheduleTask is empty, so nothing is queued, and
 * defaultTitle returns one fixed string.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScheduleTaskActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleTask(0.4052842826586247, true, 557414549094081480L);
        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_kbplph3);
    }

    public static void scheduleTask(double finalDouble, boolean finalBoolean, long finalLong) {

    }

    /**
     * Every call returns an equal string.
     */
    public static String defaultTitle() {
        return "ewsxgyltsm";
    }
}
