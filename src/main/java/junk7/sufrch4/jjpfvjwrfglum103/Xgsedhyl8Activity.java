/*
 * Fetches a title string into hex2 and then inflates the layout. Each of the five static helpers
 * returns a literal: two doubles, two strings and a float. None reads its arguments, so
 * computeLevel gives the same float whether its strings are equal, empty or null.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xgsedhyl8Activity extends Activity {

    public static double computeWeight(int mint, boolean next, long hex, float min) {
        return 0.6535731587375577;
    }

    public static double computeMix(boolean next, double hex, long hex2) {
        return 0.9956429725158481;
    }

    public static String buildFooter() {
        return "hgquli";
    }

    public static String buildTitle() {
        return "hikvui";
    }

    public static float computeLevel(String hex2, String hex3, boolean next) {
        return 0.37226254F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String hex2 = buildTitle();

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_xgsedhyl8);
    }
}
