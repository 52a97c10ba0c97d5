/*
 * Shows one screen from its layout, then calls getSourceTag and drops the tag. The static helpers
 * return literals regardless of arguments, so isFeatureEnabled is always true.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sudbyfh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_sudbyfh3);
        getSourceTag(-5786713439625651088L);
    }

    public static boolean isFeatureEnabled() {
        return (true);
    }

    public static double getRatioValue(String hiddenSecret, double dataSealer, int hiddenVector) {
        return 0.9385920335072566;
    }
    public static String getSourceTag(long desiredSource) {
        return "rpjovagc";
    }
}
