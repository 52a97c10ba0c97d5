/*
 * onCreate passes a fixed float and int to computeDecay, stores the result as max, then inflates
 * the layout. Each of the five static helpers returns a literal or, for resetSession, does
 * nothing. None reads its parameters or touches shared state, so they may run in any order.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jhveu11Activity extends Activity {

    public static float baseFactor() {
        return 0.3737067F;
    }

    public static long readCounter(String hex2, int mint, boolean next) {
        return -5476726604233200995L;
    }

    public static double computeDecay(float step, int mint) {
        return 0.8728625651136537;
    }

    public static String buildHint(boolean next, String hex2, double hex, long hex3) {
        return "jhwa";
    }

    public static void resetSession() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        float step = 0.8127742F;
        int mint = 1460472599;
        // max receives 0.8728625651136537 for every step and mint.
        double max = computeDecay(step, mint);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_jhveu11);
    }
}
