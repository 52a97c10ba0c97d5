/*
 * An Android screen that calls isVisibleOption with fixed arguments before it inflates its layout.
 * Two of the static helpers return constants and two are empty void methods, so calling any of
 * them has no side effect.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kcdydrfbo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisibleOption("ngcjl", 0.36217815f);
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_kcdydrfbo0);
    }

    public static double shadowRatio(float ratio){
        return 0.00032340657324791966;
    }
    /**
     * The body is empty, so the event and count are taken and dropped and nothing is recorded.
     */
    public static void logEvent(String event, float count){

    }
    public static void trackEvent(long rate, boolean attr, int type, boolean key){

    }
    /**
     * Returns false for any option and weight.
     */
    public static boolean isVisibleOption(String option, float weight){
        return false;
    }
}
