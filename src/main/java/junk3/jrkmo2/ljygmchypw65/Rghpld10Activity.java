/*
 * Shows one screen: onCreate calls evaluateScore on two fixed strings and a long and then sets the
 * rghpld10 layout. evaluateScore returns the same float for every input.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rghpld10Activity extends Activity {
    public static float evaluateScore(String first, String second, long value) {
        return 0.4472133f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("uhvkijxv", "ufbfexffx", -7153781099984360199L);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_rghpld10);
    }
}
