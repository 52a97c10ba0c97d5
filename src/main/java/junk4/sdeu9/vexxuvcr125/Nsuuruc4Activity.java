/*
 * Displays one layout screen; onCreate calls countItems first and drops its result, and every
 * helper returns a constant that does not depend on its arguments.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nsuuruc4Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countItems("ygrwvxpaq",1090981732);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_nsuuruc4);
    }

    public static float scoreBias(int timeout, long format, String secret, long endpoint) {
        return 0.092914104F;
    }

    /**
     * Returns a negative constant for any format or index, including a null format.
     */
    public static int countItems(String format, int index) {
        return -1932672259;
    }

    public static int pickSlot(float nonce, int index, float checksum) {
        return 680657672;
    }
}
