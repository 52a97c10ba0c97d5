/*
 * Shows a layout-backed screen after a call to logMessage; every static method here has an empty
 * body or returns a fixed value, so no argument changes any result.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akiytpcw3Activity extends Activity {
    /**
     * Has an empty body, so the message passed in is not written anywhere.
     */
    public static void logMessage(String message) {
    }

    public static double computeWeight(int number, String text, float ratio, long value) {
        return 0.49607012707260334;
    }

    public static int offsetIndex(float ratio) {
        return -1378420453;
    }

    public static long hashKey(String text) {
        return -8890290106266080255L;
    }

    public static String formatLabel(String text, int number, boolean flag) {
        return "axkfnwd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with a fixed literal before setContentView; it has no effect on the screen.
        Akiytpcw3Activity.logMessage("htdxrh");
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_akiytpcw3);
    }
}
