/*
 * Shows a layout-backed screen whose onCreate only calls super and sets the layout; the static
 * helpers return fixed booleans, doubles and strings that depend on no argument or field.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gwmseul11Activity extends Activity {
    public static boolean isReady(long value, boolean flag, long otherValue) {
        return false;
    }

    public static double measureRatio(boolean flag, String text, String otherText, float ratio) {
        return 0.20494477885294415;
    }

    public static String buildTag(long value) {
        return "byprglwsct";
    }

    public static String makeSummary(boolean flag, long value) {
        return "akoonanbj";
    }

    public static String describeMode() {
        return "mjjlogyi";
    }

    /**
     * super.onCreate must be called, or Android throws SuperNotCalledException; here it runs
     * first, before the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_gwmseul11);
    }
}
