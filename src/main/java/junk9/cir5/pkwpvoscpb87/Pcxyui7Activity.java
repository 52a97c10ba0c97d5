/*
 * Calls trackVolume once, ignoring its float, then inflates the screen layout.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pcxyui7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackVolume(false, false, true, -7926939114099170843L);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_pcxyui7);
    }

    /**
     * All eight flag combinations and any long give the same float, so the arguments in onCreate
     * have no effect.
     */
    public static float trackVolume(boolean fooStr, boolean unusedString, boolean tinyVar, long userBool) {
        return 0.5666035f;
    }

}
