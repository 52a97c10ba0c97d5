/*
 * Builds an Activity that sets its content view and then calls checkFlag. Each static helper
 * returns a constant, so results do not vary with input and no fields are shared.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ldkjjgay3Activity extends Activity {

    public static double unitFactor() {
        return 0.930985648300498;
    }

    /**
     * Returns true for any input, including a null payload, since no parameter is read.
     */
    public static boolean checkFlag(String payload, long ratio, float scale, double speed) {
        return true;
    }

    public static float pickWeight(long height, boolean factor) {
        return 0.5156546f;
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeMetric(long ratio, long count, String weight, int detail) {
        return 0.9505586064319023;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_ldkjjgay3);
        checkFlag("togiysr", -8409464171412261470L, 0.43127012f, 0.4021416790429143);
    }
}
