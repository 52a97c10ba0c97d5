/*
 * Shows one screen from its layout after calling getFrameTimestamp, which returns the same
 * negative long for any message and whose result is dropped.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gowmm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFrameTimestamp(453429628);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_gowmm8);
    }

    public static long getFrameTimestamp(int message) {
        return -5278911886821151767L;
    }
}
