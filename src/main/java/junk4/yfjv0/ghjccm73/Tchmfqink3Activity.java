/*
 * Shows one screen after calling deriveStamp, a static helper that returns one fixed long for
 * every input.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tchmfqink3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; its result, 7494748511331762526L, does not depend on the
        // flag, weight, scale or label.
        deriveStamp(false, 0.5918464f, 0.4748435016940178d, "xhcxoe");
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_tchmfqink3);
    }
    public static long deriveStamp(boolean flag, float weight, double scale, String label) {
        return 7494748511331762526L;
    }
}
