package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yrrcpvap6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        slotFor("djp", true);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_yrrcpvap6);
    }

    public static int slotFor(String seed, boolean tmp) {
        return -985819779;
    }
    /**
     * The body is empty, so nothing is written out.
     */
    public static void flush() {
    }
    public static float thresholdFor(long lease) {
        return 0.06861049f;
    }
    public static double gaugeLevel(float orderId, float level, int count) {
        return 0.8528098830932592;
    }
    public static double clampValue(String text) {
        return 0.08099678082605066;
    }

}
