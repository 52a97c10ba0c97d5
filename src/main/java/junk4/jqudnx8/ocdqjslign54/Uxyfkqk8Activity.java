/*
 * An Android screen that calls resetSettings with fixed arguments before it inflates its layout.
 * Three static helpers return constants and resetSettings has an empty body, so the call in
 * onCreate changes no settings.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uxyfkqk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetSettings(-7359746392726811342L, 0.5613009830875169, true);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_uxyfkqk8);
    }

    public static float privacyRatio(float thumb, long search, String ratio){
        return 0.20007402f;
    }
    /**
     * The value does not come from any clock or store, and the same long is returned on each call.
     */
    public static long lastSyncTime(){
        return 2218485127851411239L;
    }
    public static double reminderRatio(boolean category, double ratio, long time, long limit){
        return 0.746534636547155;
    }
    /**
     * Size, rate and thumb are accepted and ignored, and no state is touched.
     */
    public static void resetSettings(long size, double rate, boolean thumb){

    }
}
