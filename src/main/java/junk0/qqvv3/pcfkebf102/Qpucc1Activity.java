package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qpucc1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        encodeKey(0.6852161f, 0.323376f, -1512415934238531733l, "mvocwfs");
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_qpucc1);
    }

    /**
     * Returns one fixed negative int; no input, null text included, changes it.
     */
    public static int encodeKey(float weight, float scale, long query, String text) {
        return -1835242923;
    }
    /**
     * Constant; takes no input.
     */
    public static float baseWeight() {
        return 0.25114965f;
    }

}
