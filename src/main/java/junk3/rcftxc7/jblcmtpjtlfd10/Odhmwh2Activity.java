/*
 * Shows a layout-backed screen after a call to validateInput; each static helper returns a fixed
 * boolean or string and reads none of its parameters, so validateInput(1541816224) and
 * validateInput(0) both give false.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Odhmwh2Activity extends Activity {
    public static boolean validateInput(int number) {
        return false;
    }

    public static String trimText(String text, long value, double amount) {
        return "fskuw";
    }

    public static String titleFor(float ratio, boolean flag, int number) {
        return "enxs";
    }

    public static String buildHeader(String text, float ratio, float secondRatio, float thirdRatio) {
        return "gfqykaglag";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not checked, so the layout is set whether or not the input counts as
        // valid.
        Odhmwh2Activity.validateInput(1541816224);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_odhmwh2);
    }
}
