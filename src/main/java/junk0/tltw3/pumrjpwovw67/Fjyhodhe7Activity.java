package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fjyhodhe7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deadlineOf(0.3929568838476435, 0.44842738f, 0.07744986f);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_fjyhodhe7);
    }

    /**
     * Returns one negative long; value, payload and category never influence it.
     */
    public static long deadlineOf(double value, float payload, float category) {
        return -1114871169046043502l;
    }

}
