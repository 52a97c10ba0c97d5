/*
 * Shows a layout-backed screen after calling labelFor; adjustOffset has an empty body and the
 * other helpers return a fixed string or long regardless of arguments.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wimwej7Activity extends Activity {
    public static void adjustOffset(int number, int otherNumber) {
    }

    public static String labelFor(float ratio, double amount, boolean flag, int number) {
        return "naxwdoouvi";
    }

    public static long deriveStamp(double amount, boolean flag) {
        return -6276613647870914875L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label string is not assigned to any view or variable; the layout comes only from the
        // resource id on the next line.
        Wimwej7Activity.labelFor(0.019995809f, 0.7904863689580522, false, 2100924207);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_wimwej7);
    }
}
