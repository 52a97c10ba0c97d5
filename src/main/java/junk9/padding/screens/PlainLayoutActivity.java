/*
 * Activity that only runs the superclass onCreate and inflates one layout. Its noOp helper is
 * empty and is not called here.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class PlainLayoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_og2_cdpkqfdop101_activity_qcsawjux2);
    }

    public static void noOp() {
    }
}
