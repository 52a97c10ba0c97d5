/*
 * Activity that calls longForFlagText with literals, throws away the result, and then inflates its
 * layout. Its four static helpers each return a fixed literal and read none of their parameters.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LongFlagTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever label is passed, null included, the call returns the same constant and has no
        // side effect.
        longForFlagText(8371065732909098180L, true, "tcanhaotd");
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_sdnspnx5);
    }

    public static long longForFlagText(long value, boolean active, String label) {
        return -3568979105124185277L;
    }

    public static float fixedFloatValue() {
        return 0.71127695f;
    }

    public static int intForLongText(long value, String label) {
        return -147958568;
    }

    /**
     * None of the four parameters is read.
     */
    public static long longForArgs(long first, double value, long second, String label) {
        return 3659976453390366614L;
    }
}
