/*
 * Activity that sets its layout and then calls markTime with fixed seed, text, bias and min
 * values, throwing away the long it returns.
 */
package junk9.signal.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MarkActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_rwfw5_ginngxoudamtxo70_activity_yvblikua3;
        setContentView(resId);
        markTime(-2855863982923293317L, "ihjd", 0.20348096436282614, 0.69296720f);
    }

    /**
     * Returns one constant long for every input; text is never dereferenced, so null is accepted.
     */
    public static long markTime(long seed, String text, double bias, float min) {
        return -6233197016787584805L;
    }
}
