/*
 * Inflates one layout in onCreate after calling computeCodeC, whose result is a constant that does
 * not depend on the seed and is not kept.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cagukn8Activity extends Activity {
    public static int computeCodeC(int seed) {
        return -1843506425;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCodeC(-708264482);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_cagukn8);
    }
}
