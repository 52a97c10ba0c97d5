package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Byjcnkxf2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isSteady(0.9953157f);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_byjcnkxf2);
    }

    public static double tempoOf(String reason) {
        return 0.38144106807012335;
    }
    public static boolean isSteady(float target) {
        return true;
    }
    public static float mixRatio(String queryHash, float user, float track, int payload) {
        return 0.9485911f;
    }
    /**
     * Returns the same rank for any build flag, order and rank passed in.
     */
    public static int queryRank(boolean build, String order, int rank) {
        return 765829043;
    }

}
