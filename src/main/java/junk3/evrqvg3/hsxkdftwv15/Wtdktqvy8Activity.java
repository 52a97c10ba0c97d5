/*
 * Inflates a fixed layout on creation after calling isAllowed and discarding its answer.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wtdktqvy8Activity extends Activity {

    public static double baseWeight() {
        return 0.7083230764542079;
    }

    /**
     * Always true for any key, window and count, because no parameter is read.
     */
    public static boolean isAllowed(int key, long window, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        isAllowed(-1833159123, 6022108454343460633L, 1129462271);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_wtdktqvy8);
    }
}
