/*
 * Shows one layout on creation after calling kind; isOpen returns true and isClosed returns false
 * for any input, while the remaining helpers return fixed values.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qdqfk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from kind is not stored.
        kind(0.8330817F);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_qdqfk4);

    }
    public static boolean isOpen() {
        return true;
    }
    public static double delay(long l, float f, int i, String s) {
        return 0.1363723005953038;
    }
    public static String kind(float f) {
        return "xvlsyrcvna";
    }
    public static float velocity() {
        return 0.39178592F;
    }
    public static boolean isClosed(long l) {
        return false;
    }

}
