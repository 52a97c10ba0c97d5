/*
 * Sets its layout on creation after calling isEnabledA. Each static method returns a fixed value,
 * false for both checks, whatever is passed.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Beymqdlx11Activity extends Activity {
    public static boolean isEnabledA() {
        return false;
    }

    public static boolean isReadyB() {
        return false;
    }

    /**
     * Returns the same long for every label, including null.
     */
    public static long computeHashB(String label) {
        return 5355595251083106247L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledA();
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_beymqdlx11);
    }
}
