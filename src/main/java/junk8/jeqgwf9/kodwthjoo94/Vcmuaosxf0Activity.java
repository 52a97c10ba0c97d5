/*
 * Shows a single screen whose onCreate runs the platform setup, calls queueUpdate, then inflates
 * its layout. The void helpers queueUpdate and logEvent have empty bodies, and the other helpers
 * return constants.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vcmuaosxf0Activity extends Activity{

    public static double ratioOf(int index, int minimum){
        return 0.5949575346318963;
    }

    public static void queueUpdate(float low, int minimum){
    }

    public static float blendFactor(float current, double current1){
        return 0.8948964F;
    }

    public static void logEvent(String key, boolean enabled, boolean strict){
    }

    public static double normalizeValue(double limit){
        return 0.9981035715570415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // queueUpdate has an empty body, so nothing is queued or changed before the layout is set.
        queueUpdate(0.054135025F, 1733451983);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_vcmuaosxf0);
    }
}
