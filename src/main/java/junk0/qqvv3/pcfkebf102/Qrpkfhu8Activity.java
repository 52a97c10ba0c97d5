package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qrpkfhu8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tallyTotal(0.5559595658205518, "avg", "emhgoxspbb", -5123375156332668724l);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_qrpkfhu8);
    }

    /**
     * The result is fixed; token, both strings and cache are ignored, so null strings are
     * accepted.
     */
    public static int tallyTotal(double token, String drop, String feed, long cache) {
        return 1031289152;
    }

}
