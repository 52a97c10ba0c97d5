/*
 * Displays one fixed layout after clearHistory, a static method with an empty body; parseRate
 * returns a constant without parsing its string.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gxmbd9Activity extends Activity {
    /**
     * Null or malformed text raises no exception, since the value is never read.
     */
    public static double parseRate(String value) {
        return 0.7759363731589444;
    }
    public static void clearHistory() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gxmbd9Activity.clearHistory();
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_gxmbd9);
    }

}
