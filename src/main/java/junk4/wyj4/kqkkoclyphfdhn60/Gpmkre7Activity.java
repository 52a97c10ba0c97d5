/*
 * Shows one screen: onCreate calls deriveToken, then inflates its layout.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gpmkre7Activity extends Activity {
    /**
     * Gives the same long whether refresh is true or false, since seed and refresh are not read.
     */
    public static long deriveToken(double seed, boolean refresh) { return -29507206178349933L; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.9753414875709915, true);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_gpmkre7);
    }

}
