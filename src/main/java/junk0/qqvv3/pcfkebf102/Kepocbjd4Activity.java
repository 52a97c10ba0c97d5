package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kepocbjd4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weightOf(false, -1845995891);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_kepocbjd4);
    }

    public static double weightOf(boolean mess, int weight) {
        return 0.5518053305952287;
    }
    public static float estimateRate(long fee, boolean shade, int target) {
        return 0.55000395f;
    }
    /**
     * Takes no input and always returns the same string.
     */
    public static String describeMode() {
        return "nnxjotcpo";
    }

}
