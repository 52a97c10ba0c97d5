/*
 * Calls a state-description helper and discards its string, then sets a fixed layout. The static
 * helpers return fixed strings or false, whatever they receive.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fqdtpnb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-4832135769548591767L);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_fqdtpnb9);
    }
    public static String describeState(long code) {
        return "sivfhoe";
    }
    public static String formatTitle(int index, float scale, String text, double value) {
        return "bxltd";
    }
    /**
     * Returns false for any deadline, including one in the past.
     */
    public static boolean hasExpired(long deadline) {
        return false;
    }

}
