/*
 * Shows a layout-backed screen after calling normalizeName, which returns the same string for any
 * input; logEvent has an empty body.
 */
package junk3.rtlau4.phthrsa44;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ijgxlj8Activity extends Activity {
    public static void logEvent(String text, int number, double amount, int otherNumber) {
    }

    public static String normalizeName(String text) {
        return "uneswubv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The input string is ignored and the returned one is not kept.
        Ijgxlj8Activity.normalizeName("mjtprdsnnq");
        this.setContentView(R.layout.junk3_rtlau4_phthrsa44_activity_ijgxlj8);
    }
}
