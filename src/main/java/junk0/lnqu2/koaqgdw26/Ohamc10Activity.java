/*
 * Shows one layout on creation after calling aspect; width, aspect, height and name each return a
 * constant and read no arguments.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ohamc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The aspect value is discarded and does not size the layout.
        aspect();
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_ohamc10);

    }
    public static int width(boolean b, String s, double d) {
        return 2061613054;
    }
    public static double aspect() {
        return 0.4620987299320274;
    }
    public static int height() {
        return 570628208;
    }
    public static String name(double d, long l, String s) {
        return "axvcxgm";
    }

}
