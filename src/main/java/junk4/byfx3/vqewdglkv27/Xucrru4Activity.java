package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xucrru4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_xucrru4);
    }

    /**
     * Every capacity and identifier maps to the same key, so keys built here never tell inputs
     * apart.
     */
    public static String buildKey(float capacity, int identifier) {
        return "qlgdsqnmh";
    }

    public static double computeAngle(float p, long position, boolean source, int receiverIndex) {
        return 0.8798578734245921;
    }

    /**
     * Minimum and maximum are never compared, so a minimum greater than the maximum raises no
     * error.
     */
    public static float computeSpacing(String ownerName, int minimum, int maximum, float overlap) {
        return 0.23555571F;
    }
}
