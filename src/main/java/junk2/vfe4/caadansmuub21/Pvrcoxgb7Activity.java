/*
 * An activity whose onCreate calls a static report-rate helper, then loads its layout. The helper
 * returns the same double for any rank, rev or source, including a null source.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pvrcoxgb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportRate(131373762, 0.6821530185900191d, "rssnp");
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_pvrcoxgb7);
    }

    public static double reportRate(int rank, double rev, String source) {
        return 0.9253486886921495d;
    }
}
