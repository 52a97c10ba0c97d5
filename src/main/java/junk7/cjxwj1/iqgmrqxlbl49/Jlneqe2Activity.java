/*
 * Activity whose onCreate calls only computeOffset, after setContentView, and drops its result.
 * Every static helper here returns one constant whatever its arguments.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jlneqe2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_jlneqe2); computeOffset(0.6001504745911451, 1739408718); }


    public static float measureRatio(long seedValue, String mode, boolean flagB) { return 0.77342826f; }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() { return false; }

    public static int countItems() { return 376888863; }

    public static String describeState(boolean flag) { return "erlpq"; }

    /**
     * Neither levelValue nor count affects the returned long.
     */
    public static long computeOffset(double levelValue, int count) { return -3763054649778326239L; }
}
