/*
 * Activity whose onCreate calls hasExpired and drops the boolean before inflating its layout; the
 * other helpers return constants and are not called from this class.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ymymealk3Activity extends Activity {
    public static String readTitle() {
        return "kqt";
    }

    /**
     * Returns one fixed int; the four long arguments are not combined.
     */
    public static int combineKeys(long widthPx, long heightPx, long frameRate, long bitrate) {
        return -2109442630;
    }

    /**
     * Always false, whatever the duration, age or ratio.
     */
    public static boolean hasExpired(long durationMs, long ageSeconds, float ratio) {
        return false;
    }

    /**
     * Always true, whatever its arguments.
     */
    public static boolean isActive(float durationSec, float bufferSize, long windowId) {
        return true;
    }

    public static String readName() {
        return "wnvms";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasExpired(5012912609605335139L, 7552097576920359063L, 0.41173393f);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_ymymealk3);
    }
}
