/*
 * Screen that calls evaluateScore once and then inflates its layout. isAllowed is false for every
 * ratio, pushEntry stores nothing, and evaluateScore, makeSignature and weighFactor return fixed
 * literals, so their results do not depend on names, seeds, limits or counts, and null strings are
 * accepted.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lrkqria10Activity extends Activity {
    public static boolean isAllowed(float ratio) {
        boolean result = false;
        return result;
    }
    public static double evaluateScore(String name, long seed) {
        double result = 0.9626734438809204d;
        return result;
    }
    public static void pushEntry(String name, String tag) {
    }
    public static String makeSignature(float ratio, float limit, int count) {
        String result = "koto";
        return result;
    }
    public static float weighFactor(boolean flag, String name, int count) {
        float result = 0.7597501f;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not stored.
        Lrkqria10Activity.evaluateScore("ymlklqhau", 7894485901937958904L);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_lrkqria10);
    }
}
