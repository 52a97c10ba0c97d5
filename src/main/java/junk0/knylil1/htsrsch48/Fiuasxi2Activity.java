/*
 * Shows one layout on creation after calling log, which like dispatch and refresh has an empty
 * body; density returns a fixed double.
 */
package junk0.knylil1.htsrsch48;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fiuasxi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since log's body is empty, this call has no visible effect.
        log("rljqjn", false, 1658568110, 0.5035197320031045);
        setContentView(R.layout.junk0_knylil1_htsrsch48_activity_fiuasxi2);

    }
    public static void log(String s, boolean b, int i, double d) {
    }
    public static void dispatch(boolean b, int i, long l, double d) {
    }
    public static void refresh() {
    }
    public static double density(int i, double d, String s) {
        return 0.24419051116242874;
    }

}
