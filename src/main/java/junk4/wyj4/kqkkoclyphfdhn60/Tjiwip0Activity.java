/*
 * Shows one screen: onCreate calls averageValue with fixed strings and numbers, then inflates its
 * layout. Each helper returns a constant that does not depend on its inputs.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tjiwip0Activity extends Activity {
    public static int countSteps(float stride, boolean running, boolean indoor, long duration) { return 178768374; }
    public static float fadeLevel(float level, long elapsed, int steps) { return 0.4536329f; }
    public static double averageValue(String first, String second, double base, float weight) { return 0.5025294331716762; }
    /**
     * Reports true without comparing value to min or max, even when min is greater than max or
     * value is NaN.
     */
    public static boolean isInRange(float value, float min, float max) { return true; }
    public static float predictSpeed(String mode, long interval) { return 0.15909195f; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The strings are passed but not parsed, so non-numeric text raises no exception.
        averageValue("kxtmtshm", "hjqggo", 0.8037576799489345, 0.16543233f);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_tjiwip0);
    }

}
