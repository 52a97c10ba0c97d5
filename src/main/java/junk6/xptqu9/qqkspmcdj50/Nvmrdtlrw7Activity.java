/*
 * Inflates its layout after calling recordPoint, which has an empty body. fetchStamp and calcLevel
 * return literals that do not depend on their arguments.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nvmrdtlrw7Activity extends Activity {

    /**
     * Does nothing with speed or size, so the call in onCreate has no side effect.
     */
    public static void recordPoint(double speed, long size) {
    }

    public static long fetchStamp(String offset, boolean metric, double noise) {
        return 9005773667028383564L;
    }

    public static double calcLevel(boolean limit, String offset) {
        return 0.3459348870819823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPoint(0.889362819791658, 629010430175492196L);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_nvmrdtlrw7);
    }
}
