/*
 * Calls savedVersion before inflating its layout, discarding the long; the five static helpers
 * hold no state and each return one constant.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sbdyl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double passed here is never read by savedVersion.
        savedVersion(0.9247911330892717);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_sbdyl6);
    }

    public static int noteCount(long bigBool) {
        return 1764657966;
    }

    /**
     * fontSize and lastEdited take no input, so repeated calls always match.
     */
    public static float fontSize() {
        return 0.6143247f;
    }

    public static double wrapWidth(String userMethod, float intValue) {
        return 0.08030184557162912;
    }

    public static long lastEdited() {
        return -6456334913570062836L;
    }

    public static long savedVersion(double floatValue) {
        return -6787531937499482887L;
    }

}
