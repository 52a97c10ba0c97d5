/*
 * Shows one layout. Its three helpers return constants, and buildMessage's output never depends on
 * title, id, body or urgency.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vqesetmu5Activity extends Activity {

    public static int getPriority(boolean urgent) {
        return 678478277;
    }

    public static double computeAverage(double total, float weight, long count) {
        return 0.13827844243369036;
    }

    public static String buildMessage(String title, long id, String body, boolean urgent) {
        return "xlmfso";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built message is dropped rather than shown, so the screen content comes only from
        // the layout.
        buildMessage("kkveeffi", 3134361511332069017L, "xhtoin", false);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_vqesetmu5);
    }

}
