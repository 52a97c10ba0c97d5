/*
 * Shows one layout on creation after calling interval, which takes no arguments and returns a
 * fixed long; the other helpers also return constants regardless of input.
 */
package junk0.knylil1.htsrsch48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hxrfp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long from interval is discarded.
        interval();
        setContentView(R.layout.junk0_knylil1_htsrsch48_activity_hxrfp4);

    }
    public static float gain() {
        return 0.20289236F;
    }
    public static float bias(int i, boolean b, String s) {
        return 0.29911143F;
    }
    public static long interval() {
        return -8121155737227364278L;
    }
    public static double sensitivity(boolean b, String s) {
        return 0.8319363099635513;
    }

}
