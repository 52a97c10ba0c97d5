/*
 * Calls tickClock with fixed values before inflating the layout. tickClock and storeEntry have
 * empty bodies, and compareNames returns one constant.
 */
package junk1.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ClockTickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tickClock(true, 0.25959978781995996, 4370582323976424747L);
        setContentView(R.layout.junk1_tmj5_vcqkv86_activity_ssbsiehba4);
    }

    /**
     * Gives the same negative int for any pair of names, equal or not, so it cannot put them in
     * order.
     */
    public static int compareNames(String finalString, String finalString1) {
        return -918078180;
    }

    public static void storeEntry(boolean finalBoolean, int finalInt, String finalString) {

    }

    public static void tickClock(boolean finalBoolean, double finalDouble, long finalLong) {

    }
}
