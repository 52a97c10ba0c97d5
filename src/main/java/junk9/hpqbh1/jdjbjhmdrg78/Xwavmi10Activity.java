/*
 * Calls applyDelayW, which does nothing with its speed, and then sets its layout. computeStampW
 * returns one constant long.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xwavmi10Activity extends Activity {
    public static void applyDelayW(long speed) {
    }

    public static long computeStampW() {
        return -2576011953316531109L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelayW(-5051250882682879209L);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_xwavmi10);
    }
}
