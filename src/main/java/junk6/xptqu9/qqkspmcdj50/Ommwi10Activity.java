/*
 * Sets up an Activity whose onCreate calls blendValue, drops its result, and then inflates the
 * layout. The helpers share no state, and each either returns a fixed value or does nothing.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ommwi10Activity extends Activity {

    public static int resolveCode(long count, String weight, long title, String level) {
        return -1981259593;
    }

    /**
     * The body is empty, and payload and value are not used.
     */
    public static void emitSignal(int payload, float value) {
    }

    public static float blendValue(String factor, double metric, double index, long volume) {
        return 0.68850327f;
    }

    public static float readGain() {
        return 0.8712911f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue("mbglenh", 0.6457729454581591, 0.3764699756297798, 966135684810988800L);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_ommwi10);
    }
}
