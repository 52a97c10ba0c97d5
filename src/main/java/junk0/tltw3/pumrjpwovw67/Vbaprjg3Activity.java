package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vbaprjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_vbaprjg3);
        keyFor(false, true, 2965026064440412341l);
    }

    public static String keyFor(boolean cache, boolean bulk, long log) {
        return "jtadx";
    }
    public static String nameFor(long token, boolean fetch, float release) {
        return "duxgb";
    }
    /**
     * Returns the same count for any inputs.
     */
    public static int countMatches(float trail, double message, String state, String state1) {
        return 1380133481;
    }

}
