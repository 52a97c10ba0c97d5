/*
 * An activity whose onCreate calls a static zoom helper before loading its layout. The pin, zoom
 * and visibility helpers return constants, whatever the coordinates.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Akwdqdpwm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapZoom(289594781);
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_akwdqdpwm1);
    }

    public static int pinCount(String tag, double latitude, int zoom, double longitude) {
        return -310483702;
    }

    public static double mapZoom(int level) {
        return 0.9866944296054895d;
    }

    /**
     * Returns false for any latitude and longitude, even values outside the valid range, because
     * neither is checked.
     */
    public static boolean isVisibleArea(boolean strict, double latitude, double longitude) {
        return false;
    }
}
