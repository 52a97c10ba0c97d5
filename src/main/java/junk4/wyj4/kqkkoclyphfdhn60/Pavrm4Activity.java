/*
 * Shows one screen: onCreate calls adjustGain, then inflates its layout.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pavrm4Activity extends Activity {
    /**
     * Returns one constant whether or not boost is set.
     */
    public static float adjustGain(boolean boost, float gain) { return 0.5448738f; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(false, 0.40679437f);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_pavrm4);
    }

}
