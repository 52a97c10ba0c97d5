/*
 * Inflates a layout in onCreate after calling computeTotalJ. Both static methods return fixed
 * ints: computeLimitJ takes no inputs and computeTotalJ ignores its label, count and offset.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sffntnxuo1Activity extends Activity {
    public static int computeLimitJ() {
        return -318818802;
    }

    public static int computeTotalJ(String label, int count, long offset) {
        return -620632612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotalJ("astgbgsa", -654535546, 7560331198617717416L);
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_sffntnxuo1);
    }
}
