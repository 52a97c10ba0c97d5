/*
 * Displays one fixed layout after calling applyZoom; of the five static helpers, three return
 * constants and two have empty bodies, so none changes shared state or reads its arguments.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ehxjpqu4Activity extends Activity {
    public static double computeBearing(boolean flag, String label, float angle, String suffix) {
        return 0.6703331855454203;
    }
    public static void applyZoom(double value, int limit, float factor) {
    }
    public static String formatCoordinates(boolean enabled, float offset, String label) {
        return "dunactpch";
    }
    /**
     * The same long is returned for any timestamp, so the expiry is not derived from input.
     */
    public static long computeExpiry(long timestamp, boolean enabled, float value) {
        return -7650474991814338455L;
    }
    public static void updateMarker(boolean picked, double coefficient) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ehxjpqu4Activity.applyZoom(0.8398294755187229, 1894767042, 0.6777234F);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_ehxjpqu4);
    }

}
