/*
 * Activity that calls measureDelay, which returns a constant that is discarded, and then sets its
 * layout, so nothing is measured or waited for.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gbingr3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); measureDelay(); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_gbingr3); }


    public static double measureDelay() { return 0.08891466184818131; }
}
