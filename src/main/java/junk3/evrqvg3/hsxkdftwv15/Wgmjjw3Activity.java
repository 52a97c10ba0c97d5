/*
 * Shows a fixed layout when created after calling stampTime and ignoring its constant. Both static
 * helpers return the same value for any input.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wgmjjw3Activity extends Activity {

    /**
     * Neither samples nor buf affects the result, and a null buf is accepted.
     */
    public static long stampTime(int samples, String buf) {
        return 1368764338910391477L;
    }

    public static double deriveRate(float gain, String counter, boolean swap) {
        return 0.9512509935910745;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        stampTime(275932351, "tefbhx");
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_wgmjjw3);
    }
}
