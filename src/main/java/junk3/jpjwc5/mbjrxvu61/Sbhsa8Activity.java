/*
 * Shows one screen: onCreate calls mixValues on two fixed ints and then sets the sbhsa8 layout as
 * the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sbhsa8Activity extends Activity {
    public static float scaleFactor(long value) {
        return 0.04382342f;
    }

    /**
     * Returns one constant, so both inputs are ignored.
     */
    public static int mixValues(int first, int second) {
        return 2025171309;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-500354758, -1068661313);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_sbhsa8);
    }
}
