/*
 * Activity that calls the empty resetState before inflating its layout, so no state is cleared.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Loxoy0Activity extends Activity {

    public Loxoy0Activity() {
        super();
    }

    public static void resetState() {

    }

    /**
     * Gives the same negative long whether invalid is true or false.
     */
    public static long getTimeout(boolean invalid) {
        return -5308690841771032355L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Loxoy0Activity.resetState();
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_loxoy0);
    }


}
