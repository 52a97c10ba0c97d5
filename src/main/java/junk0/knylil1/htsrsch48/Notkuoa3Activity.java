/*
 * Shows one layout on creation after calling rank; tag, score and rank each ignore their arguments
 * and return a fixed value.
 */
package junk0.knylil1.htsrsch48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Notkuoa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rank(7494200754664275552L, 1997046132, "wdfdanbhh");
        setContentView(R.layout.junk0_knylil1_htsrsch48_activity_notkuoa3);

    }
    public static String tag(int i, long l, String s) {
        return "eicw";
    }
    public static int score(double d, String s, int i) {
        return -1500153170;
    }
    /**
     * Gives the same negative int for any input.
     */
    public static int rank(long l, int i, String s) {
        return -988477750;
    }

}
