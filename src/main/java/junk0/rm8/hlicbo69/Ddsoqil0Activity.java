package junk0.rm8.hlicbo69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ddsoqil0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_rm8_hlicbo69_activity_ddsoqil0);
    }

    public static long seedFor(boolean drop, int init, String debug) {
        return -8376775497266503885l;
    }
    public static float normalizeTick(long user) {
        return 0.8929411f;
    }
    public static long spanOf(String tag, int start, int mode) {
        return 972562807791135011l;
    }
    /**
     * The cookie is ignored and the body is empty.
     */
    public static void warmUp(long cookie) {
    }
    public static float biasFor(String mess, long debug) {
        return 0.18590218f;
    }

}
