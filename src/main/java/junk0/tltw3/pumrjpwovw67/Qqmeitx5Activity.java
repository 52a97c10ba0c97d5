package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qqmeitx5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        gainFor(-8584282954054336931l);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_qqmeitx5);
    }

    public static double weightFor(boolean payload, double lookup, String debug) {
        return 0.8153142205732213;
    }
    public static float gainFor(long drop) {
        return 0.7603637f;
    }
    /**
     * Returns one fixed long whatever query, serve and seed are.
     */
    public static long stampFor(long query, float serve, String seed) {
        return -6953993708646510775l;
    }
    /**
     * Returns the same negative int on every call.
     */
    public static int maxRetries() {
        return -873901937;
    }
    public static float defaultOffset() {
        return 0.58909583f;
    }

}
