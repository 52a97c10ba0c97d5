package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lxeqm1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        windowSize(753588315, false, 1087482297621008274l);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_lxeqm1);
    }

    public static String tagOf(long debug) {
        return "fhmq";
    }
    /**
     * Returns one fixed float for any idle, order, limit and alert05 values.
     */
    public static float ratioFor(float idle, float order, int limit, boolean alert05) {
        return 0.994648f;
    }
    public static int minCount() {
        return 516999928;
    }
    public static double ceilingValue() {
        return 0.30084917445039505;
    }
    public static int windowSize(int init, boolean tmp, long grade) {
        return 256718161;
    }

}
