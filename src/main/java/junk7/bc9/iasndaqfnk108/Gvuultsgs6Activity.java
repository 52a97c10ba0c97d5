/*
 * Builds its layout and then calls tagFor. The three static helpers each return a constant, so
 * none of the flags, the base value or allowDouble has any influence on the tag.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gvuultsgs6Activity extends Activity {

    public static String tagFor(boolean flag, boolean invert, float baseValue, boolean allowDouble) {
        return "xvn";
    }

    public static float ratioPair(double left, double right, int bias) {
        return 0.38052213f;
    }

    public static float scaleFactor(long seed, String label, long mix) {
        return 0.6824292f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_gvuultsgs6);
        // This runs after the content view is set, but the call touches no views and its tag is
        // not kept.
        tagFor(false, true, 0.96561337f, true);
    }
}
