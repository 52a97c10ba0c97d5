package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nucaik10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildKey("tdxevff", false);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_nucaik10);
    }

    public static String buildKey(String target, boolean hide) {
        return "bcebewkvsg";
    }
    public static double spanRatio(long payload, long shard) {
        return 0.9025402505196447;
    }
    public static float rateFor(boolean grab, long fee, String id) {
        return 0.92691344f;
    }
    public static int bucketOf(double state, boolean refresh) {
        return 720360011;
    }
    /**
     * The body is empty, so samples passed here are not recorded anywhere.
     */
    public static void pushSample(double project, float refresh) {
    }

}
