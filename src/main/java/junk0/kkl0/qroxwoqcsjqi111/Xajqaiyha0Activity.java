/*
 * Shows one layout on creation after calling timeout, whose fixed long result is discarded;
 * priority likewise returns a constant.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xajqaiyha0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeout(-1061557245, 0.8597176647232906);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_xajqaiyha0);

    }
    /**
     * Neither argument is read; the same negative long comes back on each call.
     */
    public static long timeout(int i, double d) {
        return -4324168025196311554L;
    }
    public static int priority() {
        return -1002470574;
    }

}
