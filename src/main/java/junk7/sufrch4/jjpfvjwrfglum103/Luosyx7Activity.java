/*
 * Computes a gain from a fixed double, string and flag, stores it in mint, then inflates the
 * layout. Both helpers return literals: computeGain gives 0.06243714892351482 for any inputs, and
 * buildSummary ignores its string.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Luosyx7Activity extends Activity {

    public static String buildSummary(String hex2) {
        return "bkkkkvalo";
    }

    public static double computeGain(double hex, String hex2, boolean next) {
        return 0.06243714892351482;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        double hex = 0.8024384125872269;
        String hex2 = "ohp";
        boolean next = true;
        double mint = computeGain(hex, hex2, next);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_luosyx7);
    }
}
