/*
 * Shows one layout on creation after calling mode, which returns a fixed string for either flag
 * value; that string is not kept.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ghohiks2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode(true);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_ghohiks2);

    }
    public static String mode(boolean b) {
        return "xix";
    }

}
