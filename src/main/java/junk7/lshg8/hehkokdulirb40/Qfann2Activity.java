/*
 * Activity that calls a static float helper, then sets its layout; both helpers return constants
 * no matter the text or count passed.
 */
package junk7.lshg8.hehkokdulirb40;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qfann2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readFloatValue("fjpx", -445148805);

        setContentView(R.layout.junk7_lshg8_hehkokdulirb40_activity_qfann2);
    }

    /**
     * Returns true for any text, null included, since the parameter is never read.
     */
    public static boolean checkFlag(String text) {
        return true;
    }

    public static float readFloatValue(String text, int count) {
        return 0.36110944F;
    }
}
