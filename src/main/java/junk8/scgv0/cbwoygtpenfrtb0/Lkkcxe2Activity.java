/*
 * Displays one fixed layout after calling formatName; the two static helpers return constants and
 * ignore every argument.
 */
package junk8.scgv0.cbwoygtpenfrtb0;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lkkcxe2Activity extends Activity {
    /**
     * False for all inputs, null strings included.
     */
    public static boolean matchesPattern(String selected, String baseValue, double coefficient) {
        return false;
    }
    public static String formatName(long normalized, boolean flag) {
        return "hmce";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, and formatName has no other effect.
        Lkkcxe2Activity.formatName(-5454544088370551237L, false);
        setContentView(R.layout.junk8_scgv0_cbwoygtpenfrtb0_activity_lkkcxe2);
    }

}
