/*
 * Inflates a fixed layout on creation and then calls a static step with an empty body; the other
 * static helpers return constants or do nothing, and no state is shared.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Apgdjgdhp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_apgdjgdhp10);

        // Runs after setContentView, so the layout already exists when it is called, but the call
        // changes nothing.
        prepareData();
    }

    public static void prepareData() {
    }

    /**
     * Yields the same string for any ratio, including NaN.
     */
    public static String formatRatio(float ratio) {
        return "nkpd";
    }

    public static void applyOptions(int limit, float ratio, boolean flag, int offset) {
    }
}
