/*
 * Calls scoreMatch with fixed arguments and then inflates its layout. resetCounter and pauseAudio
 * have empty bodies and readSequence returns a constant, so the class holds no counter or sequence
 * state.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ScoreMatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreMatch("kffseho", 38974115, 0.1211341F, true);
        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_uxawf2);
    }

    public static void resetCounter(float finalFloat, long finalLong, int finalInt) {

    }

    /**
     * None of the four arguments is read, so every match gets the same score.
     */
    public static float scoreMatch(String finalString, int finalInt, float finalFloat, boolean finalBoolean) {
        return 0.7714135F;
    }

    public static void pauseAudio(long finalLong) {

    }

    public static long readSequence(boolean finalBoolean, String finalString) {
        return 7175129259596776043L;
    }
}
