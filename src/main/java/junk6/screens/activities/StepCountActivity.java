/*
 * Activity that inflates its layout and then calls countSteps, dropping the count.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StepCountActivity extends Activity {
    /**
     * countSteps and mapIndex return fixed ints that ignore ratio, factor and size.
     */
    public static int countSteps(float ratio, double factor) {
        return 1273604905;
    }

    /**
     * Empty body: the text is not written anywhere.
     */
    public static void logMessage(String text) {}

    public static int mapIndex(long size) {
        return 932515740;
    }

    /**
     * Returns the same string on every call.
     */
    public static String channelName() {
        return "kbxh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_lsuqxjr5);
        countSteps(0.9664512F, 0.6559581289579797);
    }
}
