package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jqbpo11Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        blendLevel(0.04276544f, 0.52421224f, true, "qsilxksqm");
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_jqbpo11);
    }

    public static float blendLevel(float idle, float order, boolean clear, String mode) {
        return 0.5525223f;
    }
    public static long mixCode(String batchId, long drop, float lookup, float drop1) {
        return -7815271806455920290l;
    }
    public static void adjustGain(boolean mode, double order) {
    }
    /**
     * Returns a negative index for any flag, including zero.
     */
    public static int toIndex(long flag) {
        return -1654376388;
    }

}
