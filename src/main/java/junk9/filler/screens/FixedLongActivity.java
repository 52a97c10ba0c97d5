/*
 * Activity that, on creation, calls one constant-returning static helper and then inflates its
 * layout. Each static method here ignores its arguments and returns a fixed literal, and no state
 * is shared between them.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FixedLongActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call, and the framework throws once onCreate returns if
        // it was skipped.
        super.onCreate(savedInstanceState);
        // The returned long is discarded and the call has no side effect, so running it before
        // setContentView changes nothing on screen.
        fixedLongValue();
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_thxjlmit1);
    }

    public static long longForFloatInt(float amount, int value) {
        return 174279675296027690L;
    }

    public static float floatForIntFloat(int first, float second, double value) {
        return 0.4114113f;
    }

    public static long fixedLongValue() {
        return -1444135212587205304L;
    }

    public static int intForFloatLongs(float amount, long first, long second) {
        return -1602949766;
    }
}
