package junk0.rm8.hlicbo69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ecstjcrin1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sync();
        setContentView(R.layout.junk0_rm8_hlicbo69_activity_ecstjcrin1);
    }

    public static float jitterLevel() {
        return 0.4652573f;
    }
    public static double curveAt(int total) {
        return 0.4560625658745048;
    }
    public static void sync() {
    }
    /**
     * Returns the same positive int for any scene and steps.
     */
    public static int roundStep(double scene, double steps) {
        return 1000722992;
    }

}
