/*
 * Calls isDisabled and then inflates the layout, with no branch on the result. The five static
 * helpers return literals and read no arguments: for every input, isDisabled is false,
 * computeScore and computeBias are fixed floats, and buildPrefix is a fixed string.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qgede9Activity extends Activity {

    public static boolean isDisabled() {
        return false;
    }

    public static float computeScore(String hex2, boolean next, long hex, boolean next2) {
        return 0.8541725F;
    }

    public static String buildPrefix(int mint, String hex2) {
        return "rfsyg";
    }

    public static float computeBias(boolean next, float min) {
        return 0.12027699F;
    }

    public static double computeRatioValue(long hex) {
        return 0.7254416881027164;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        isDisabled();

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_qgede9);
    }
}
