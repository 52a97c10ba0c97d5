/*
 * Shows one screen from its layout and only then calls sendReport, which returns at once, so no
 * report leaves the activity; the other helpers return literals whatever they are passed.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qtnfautk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_qtnfautk0);
        sendReport("riegw", false, 0.3304890222780107, 0.86353743f);
    }

    public static String getSortKey(float priorityRaw) {
        return "det";
    }

    public static boolean isInRange(int arrayX, float arrayY, float arrayZ) {
        return (false);
    }

    public static void sendReport(String messageRaw, boolean flagRaw, double itemAmount, float priceZ) {
        return;
    }

}
