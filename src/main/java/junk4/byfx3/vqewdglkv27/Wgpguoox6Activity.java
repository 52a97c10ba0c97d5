package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wgpguoox6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-1981443658, 1302723915, -3107611650852196786L);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_wgpguoox6);
    }

    /**
     * The result never depends on param, value or weight, so negative arguments like those passed
     * from onCreate give the same answer.
     */
    public static double computeFactor(int param, int value, long weight) {
        return 0.46027218686436744;
    }
}
