/*
 * Shows a layout-backed screen after calling isVisible; each static helper either does nothing or
 * returns a constant, so matchPair is false even for two identical strings.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vsmtmkm12Activity extends Activity {
    public static boolean isVisible() {
        return false;
    }

    public static long sumTotal(String text, double amount, long value) {
        return 6272005042555937036L;
    }

    public static boolean matchPair(String text, String otherText, int number) {
        return false;
    }

    public static void toggleFlag(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not used, so the layout is set regardless of visibility.
        Vsmtmkm12Activity.isVisible();
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_vsmtmkm12);
    }
}
