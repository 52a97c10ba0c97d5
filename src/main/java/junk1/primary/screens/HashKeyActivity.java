/*
 * Calls hashKey with a fixed long and then inflates one layout. The other static helpers either
 * return fixed strings or do nothing, and none of them reads shared state.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class HashKeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey(-8946799097640183911L);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_rfjwckqf11);
    }

    public static String formatLabel(long finalLong) {
        return "maop";
    }

    /**
     * Returns the same negative int for every input, and onCreate does not keep the result.
     */
    public static int hashKey(long finalLong) {
        return -927735775;
    }

    public static void updateBounds(long finalLong, float finalFloat, float finalFloat1, boolean finalBoolean) {

    }

    public static String buildTag(boolean finalBoolean, double finalDouble) {
        return "gutinkbou";
    }

    public static void releaseLock(long finalLong) {

    }
}
