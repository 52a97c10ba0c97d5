/*
 * An Android screen that calls syncMode with three false flags, drops the result, and then
 * inflates its layout. Each of its four static helpers returns a fixed value and reads none of its
 * parameters.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rkrkxb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        syncMode(false, false, false);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_rkrkxb6);
    }

    /**
     * All eight flag combinations give the same negative int, so the flags passed in onCreate do
     * not matter.
     */
    public static int syncMode(boolean bw, boolean bio, boolean ratio){
        return -2045370884;
    }
    public static double quotaRatio(double label, String threshold, long layout){
        return 0.49815808141291806;
    }
    /**
     * Sort and separator are not read, so null strings are accepted.
     */
    public static float separatorRatio(String sort, String separator){
        return 0.051153123f;
    }
    public static long retentionTime(boolean pos, String sort, double title){
        return -8418311223471953800L;
    }
}
