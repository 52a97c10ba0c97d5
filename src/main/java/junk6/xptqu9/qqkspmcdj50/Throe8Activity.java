/*
 * Sets its content view and then calls readSeed, discarding the long it returns. The helpers hold
 * no state and return constants.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Throe8Activity extends Activity {

    public static long readSeed() {
        return -3173397122770802765L;
    }

    /**
     * All four arguments are ignored.
     */
    public static double computeShare(boolean limit, int value, long volume, float depth) {
        return 0.5646047038868628;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_throe8);
        readSeed();
    }
}
