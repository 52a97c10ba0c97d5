/*
 * Sets a fixed layout on creation, then calls a drawing helper whose body is empty. Each of the
 * remaining static helpers ignores its arguments and either returns one fixed value or does
 * nothing.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bpenun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_bpenun4);
        drawBorder(0.8859957F, 0.7081299F, 0.079471946F, false);
    }
    public static void drawBorder(float x, float y, float size, boolean filled) {}

    /**
     * Returns the same long for any seed, flag or key. A null key is accepted because the key is
     * never read.
     */
    public static long fetchToken(long seed, boolean refresh, String key) {
        return 6024419546629522151L;
    }
    public static int readTimeout() {
        return -1537278786;
    }

    public static long scaleValue(int diameter, double factor) {
        return 1266404980892014064L;
    }

    public static void logEvent(long value) {}

}
