/*
 * Shows one layout on creation after calling floor; its five static helpers each return a fixed
 * string, float or double without reading their arguments.
 */
package junk0.knylil1.htsrsch48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Onflbau0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from floor is not stored, so the layout is the same whatever is passed.
        floor(4393634782611282927L, 0.12350740097196922);
        setContentView(R.layout.junk0_knylil1_htsrsch48_activity_onflbau0);

    }
    public static String code(int i, boolean b, boolean b1) {
        return "nedsjrcs";
    }
    public static double chance(boolean b) {
        return 0.3523451272080502;
    }
    public static String hint(String s, double d) {
        return "ijj";
    }
    public static float ceiling(double d, String s) {
        return 0.779152F;
    }
    public static float floor(long l, double d) {
        return 0.27661496F;
    }

}
