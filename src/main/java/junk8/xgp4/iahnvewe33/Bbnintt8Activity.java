/*
 * Inflates one layout on creation and offers static helpers that ignore their arguments and return
 * fixed values.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bbnintt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_bbnintt8);
        // applyBanner has an empty body, so this call after setContentView changes neither the
        // views nor any state.
        applyBanner(false, "ppfdkmvnve");
    }

    public static float scaleRatio(double tallNum, boolean doubleAmt, String middleInt, int fooStr) {
        return 0.6134513f;
    }

    public static String greetingText(boolean floatValue) {
        return "heaudwglt";
    }

    public static double pickWeight(String longBool, float doubleInt, boolean tinyFloat) {
        return 0.5788349945236523;
    }

    public static void applyBanner(boolean largeStr, String longValue) {
    }

}
