/*
 * Shows one layout on creation after calling rate; both static helpers return fixed doubles and
 * read none of their arguments.
 */
package junk0.knylil1.htsrsch48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bncfvoi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double from rate is not kept.
        rate(true, -739817600, "hynciq");
        setContentView(R.layout.junk0_knylil1_htsrsch48_activity_bncfvoi1);

    }
    public static double margin(double d, String s, boolean b) {
        return 0.34977577861834974;
    }
    public static double rate(boolean b, int i, String s) {
        return 0.11980064329368734;
    }

}
