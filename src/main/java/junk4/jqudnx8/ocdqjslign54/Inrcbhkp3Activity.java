/*
 * An Android screen that calls isNotifyFlag with fixed arguments before it inflates its layout.
 * Four static helpers return constants and logSetting has an empty body, so none of them depends
 * on its inputs or changes any state.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Inrcbhkp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isNotifyFlag(true, -1025562900341208384L, "jyxgjj", 0.42015785f);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_inrcbhkp3);
    }

    /**
     * Records nothing, since alias and value are both dropped.
     */
    public static void logSetting(String alias, double value){

    }
    public static int cacheLimit(double size, String key, long ref){
        return 1346386080;
    }
    /**
     * Ignores enabled and rate and always returns the same negative int.
     */
    public static int pollInterval(boolean enabled, float rate){
        return -1320605903;
    }
    /**
     * Returns true for every combination of inputs, so the call in onCreate cannot change the
     * flow.
     */
    public static boolean isNotifyFlag(boolean pos, long time, String version, float level){
        return true;
    }
    public static float iconScale(boolean large){
        return 0.16252142f;
    }
}
