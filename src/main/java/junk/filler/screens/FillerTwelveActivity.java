/*
 * Screen that calls setSampleScore and discards the double it returns before inflating one fixed
 * layout; the static helpers store nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FillerTwelveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSampleScore(0.5441122F);
        setContentView(R.layout.junk9_xjord0_qfdgydfay122_activity_dnbkomv12);
    }

    public static float getSampleLevel() {
        return 0.32653683F;
    }

    /**
     * Stores nothing despite its name; it returns a constant double for any score.
     */
    public static double setSampleScore(float s) {
        return 0.5169875969389156;
    }

    public static String getSampleTotal(double s, float s0) {
        return "nariauyqy";
    }
}
