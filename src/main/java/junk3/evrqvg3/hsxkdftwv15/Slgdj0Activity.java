/*
 * Shows a fixed layout when created after calling toRatio and discarding its value. The static
 * helpers return constants regardless of input.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Slgdj0Activity extends Activity {

    public static int codeFor(String status) {
        return -1961063311;
    }

    public static double toRatio(int incentives) {
        return 0.7366770432762314;
    }

    /**
     * A null or empty sku gives the same weight, since the argument is not read.
     */
    public static float parseWeight(String sku) {
        return 0.5140783F;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        toRatio(1063835532);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_slgdj0);
    }
}
