/*
 * Displays one fixed layout. Before inflating it, onCreate calls computeLabelDelay, which returns
 * a constant regardless of its arguments and is discarded; buildLabel always returns an empty
 * string.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LabelPageActivity extends Activity {
    public static String buildLabel(String prefix, String suffix, double ratio, int series) {
        return "";
    }

    public static long computeLabelDelay(double ratio, float series, double value) {
        return 8646742391952318662L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabelDelay(0.7475198241074036, 0.09869707F, 0.8256242755591073);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_rxprh4);
    }
}
