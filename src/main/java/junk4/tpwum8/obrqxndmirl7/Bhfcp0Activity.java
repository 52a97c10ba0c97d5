/*
 * Shows one screen: onCreate calls the superclass, inflates this screen's layout, then calls
 * buildLabel. Each static helper here ignores its arguments and either has an empty body or
 * returns a fixed value.
 */
package junk4.tpwum8.obrqxndmirl7;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bhfcp0Activity extends Activity {
    public static void configureSession(String name, long start, long end, double factor) { }
    /**
     * Gives the same string for any value, including NaN or infinity, because the argument is
     * never read.
     */
    public static String buildLabel(float value) { return "soqpihqx"; }
    public static void applyScale(double scale) { }
    public static void applyTheme(float alpha, String primary, String secondary, boolean enabled) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tpwum8_obrqxndmirl7_activity_bhfcp0);
        buildLabel(0.75210774f);
    }

}
