/*
 * Displays one layout screen: onCreate first calls lookupKey, discards its fixed result, and then
 * inflates the layout.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cidjeajl0Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lookupKey("dyofxmig");
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_cidjeajl0);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call, even when label is
     * null.
     */
    public static double scaleFactor(boolean seed, String label, double offset, boolean flag) {
        return 0.002739169688863452;
    }

    public static boolean isEnabled(float seed, double offset) {
        return true;
    }

    public static long lookupKey(String key) {
        return 3408128956923555410L;
    }
}
