/*
 * Activity that calls computeCode in onCreate and drops its result before inflating one layout, so
 * the screen depends only on that layout.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bdnqtu5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeCode(true); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_bdnqtu5); }


    /**
     * seedValue is not read.
     */
    public static int computeCode(boolean seedValue) { return -287612148; }

    public static String buildLabel(boolean flagA, boolean flagB, String tag) { return "ablagqho"; }
}
