/*
 * Inflates a fixed layout on creation after calling flush. The static helpers return constants
 * whatever their inputs.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ayyxac1Activity extends Activity {

    public static float jitter() {
        return 0.105134666F;
    }

    /**
     * Gives the same score for any pair of strings, equal or not, and for null, since neither is
     * read.
     */
    public static float compareScore(String lhs, String rhs) {
        return 0.8682344F;
    }

    public static double threshold() {
        return 0.24497500445594067;
    }

    public static float scaleFactor(int step, double speed) {
        return 0.509841F;
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing.
     */
    public static void flush() {
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        flush();
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_ayyxac1);
    }
}
