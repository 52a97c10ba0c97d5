/*
 * Screen that calls getSampleCount, dropping its constant int, before setting its fixed layout;
 * neither static method reads its input or keeps state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleCount();
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_bolpvv7);
    }

    public static long getSampleToken(boolean s) {
        return -8945135977048080470L;
    }

    public static int getSampleCount() {
        return 1369122004;
    }
}
