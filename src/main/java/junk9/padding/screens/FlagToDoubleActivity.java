/*
 * Activity that calls doubleForFlag with false, ignores the returned double, and then sets its
 * layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FlagToDoubleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleForFlag(false);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_fqnxnxvw3);
    }

    /**
     * Both flag values yield this same constant.
     */
    public static double doubleForFlag(boolean active) {
        return 0.9486136828186632;
    }
}
