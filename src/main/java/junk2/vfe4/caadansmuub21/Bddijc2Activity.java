/*
 * An activity whose onCreate only loads its layout and calls none of its static helpers. Three of
 * those helpers have empty bodies, and the delay helper returns a constant.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bddijc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_bddijc2);
    }

    public static void sendPing(double delay) {
    }

    /**
     * Base, factor and time do not affect the returned double.
     */
    public static double messageDelay(double base, float factor, long time) {
        return 0.03839408563130853d;
    }

    public static void postMessage(String text, double latitude, double longitude, boolean urgent) {
    }

    public static void syncChat(double delay, long time, double interval) {
    }
}
