/*
 * Calls scaleTime and discards its constant result before inflating the layout.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lgcqa1Activity extends Activity {

    /**
     * Returns the same double for any index, negative or not.
     */
    public static double scaleTime(long index) {
        return 0.6197096637342543;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleTime(3929090992156085543L);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_lgcqa1);
    }
}
