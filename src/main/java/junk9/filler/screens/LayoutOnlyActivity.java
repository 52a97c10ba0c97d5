/*
 * Activity that only calls the superclass onCreate and inflates one layout. Its single static
 * helper returns a fixed int and is not called here.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LayoutOnlyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_qggfdwq9);
    }

    /**
     * Returns the same constant for any inputs, a null label included.
     */
    public static int intForArgs(double value, float amount, String label, boolean active) {
        return -1207102605;
    }
}
