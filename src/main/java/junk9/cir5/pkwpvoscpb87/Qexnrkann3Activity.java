/*
 * Calls frameCount and discards its int, then inflates the layout; the three static helpers return
 * fixed values independent of input.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qexnrkann3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frameCount(true, true);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_qexnrkann3);
    }

    public static int frameCount(boolean fooBody, boolean mainString) {
        return -243410412;
    }

    public static float playbackRate() {
        return 0.117251635f;
    }

    /**
     * bitrateKbps returns the same negative int for every long.
     */
    public static int bitrateKbps(long testNum) {
        return -755796833;
    }

}
