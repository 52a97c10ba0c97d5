/*
 * Shows a single screen that runs the platform onCreate, calls computeDeadline with fixed
 * arguments, then sets its layout.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hkkrlpwb4Activity extends Activity{

    /**
     * Reads none of its four parameters and returns the same long on every call.
     */
    public static long computeDeadline(String name, double level, String key, int baseValue){
        return -2564533209640739153L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline("igc", 0.7855501548829261, "rvgrwpnq", -2041454051);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_hkkrlpwb4);
    }
}
