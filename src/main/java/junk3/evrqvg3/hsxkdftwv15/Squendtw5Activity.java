/*
 * Inflates a fixed layout on creation after calling applyBounds. The helpers either return
 * constants or have empty bodies.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Squendtw5Activity extends Activity {

    public static float fadeLevel(long index, float elapsed) {
        return 0.28789902F;
    }

    /**
     * The body is empty, so lo greater than hi is not checked and nothing is stored.
     */
    public static void applyBounds(int lo, int hi, double dispX, double dispY) {
    }

    public static boolean isActive() {
        return true;
    }

    public static void tickTimer(long key, double factor, long offset) {
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        applyBounds(1255015445, 1992977665, 0.013530340748120429, 0.6800307540071896);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_squendtw5);
    }
}
