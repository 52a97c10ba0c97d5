package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bsaybfp3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatLabel("cbqokk", 0.99900925f, 0.9808283176495876);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_bsaybfp3);
    }

    public static String formatLabel(String stage, float tags, double mode) {
        return "pdfjseujd";
    }
    /**
     * The body is empty, so calling it with any flags or sample changes no state.
     */
    public static void applyFlags(boolean paint, int init, boolean cache, String sample) {
    }
    public static void applyOffsets(int report, float order, float seal, float items) {
    }

}
