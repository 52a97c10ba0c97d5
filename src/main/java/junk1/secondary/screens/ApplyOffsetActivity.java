/*
 * Calls applyOffset with a fixed int and float before inflating its layout. applyOffset is empty,
 * and findIndex and formatSample return constants whatever they are passed.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ApplyOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(226330136, 0.8943794F);
        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_svuutsf1);
    }

    public static void applyOffset(int finalInt, float finalFloat) {

    }

    /**
     * The same negative int comes back for every input, so the result does not show whether a
     * string was found.
     */
    public static int findIndex(String finalString, double finalDouble, int finalInt, String finalString1) {
        return -1968879315;
    }

    public static String formatSample(int finalInt, long finalLong, double finalDouble) {
        return "bueanwl";
    }
}
