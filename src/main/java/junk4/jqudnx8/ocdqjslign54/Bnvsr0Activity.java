/*
 * An Android screen that calls fadeTime with fixed arguments before it inflates its layout. Its
 * three static helpers return constants whatever they are given.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bnvsr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fadeTime(451313773, 0.7374253f);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_bnvsr0);
    }

    public static long fadeTime(int score, float percent){
        return 177950324070216108L;
    }
    /**
     * Returns true for any input, a null text included.
     */
    public static boolean isSyncedFlag(long position, boolean synced, String text, float rect){
        return true;
    }
    /**
     * No count is worked out from cache, delay, factor or timeout, and the result is always the
     * same negative constant.
     */
    public static int retryCount(int cache, double delay, float factor, long timeout){
        return -16855704;
    }
}
