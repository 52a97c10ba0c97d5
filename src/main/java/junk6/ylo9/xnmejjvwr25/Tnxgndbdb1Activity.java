/*
 * Sets its layout first and then calls isBelowLimit, which returns false for any limit. mergeText,
 * joinLabel and deltaSeed likewise ignore their inputs, so neither the left nor the right text
 * ever appears in their results.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tnxgndbdb1Activity extends Activity {

    public static String mergeText(long seed, double base, String left, String right) {
        return "kknovt";
    }

    public static String joinLabel(String left, String right, boolean skip, int shift) {
        return "dqastj";
    }

    public static long deltaSeed(long seed, double base) {
        return 4901246046848415004L;
    }

    public static boolean isBelowLimit(float limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_tnxgndbdb1);
        // Coming after setContentView, this call could inspect views, but isBelowLimit reads none,
        // and its false result is not stored.
        isBelowLimit(0.19814444f);
    }
}
