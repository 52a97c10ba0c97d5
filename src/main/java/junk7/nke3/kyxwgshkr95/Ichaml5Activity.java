/*
 * Activity that inflates its layout and then calls computeDelay, dropping the long it returns;
 * sampleGain and isReady are not called here.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ichaml5Activity extends Activity {
    public static long computeDelay(int count, double level) {
        return 1471242977458815797L;
    }

    /**
     * Returns one fixed float for any mute flag, channel count, level or sample rate, zero
     * included.
     */
    public static float sampleGain(boolean mute, int channels, double level, long sampleRate) {
        return 0.49985087f;
    }

    /**
     * Returns true for every code.
     */
    public static boolean isReady(int code) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_ichaml5);
        computeDelay(704194382, 0.13707287206101637d);
    }
}
