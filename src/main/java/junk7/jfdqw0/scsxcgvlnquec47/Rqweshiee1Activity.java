/*
 * Activity that calls toggleMode, whose body is empty, and then inflates its layout, so no mode
 * changes before the screen appears.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rqweshiee1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); toggleMode(true); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_rqweshiee1); }


    public static void toggleMode(boolean flagA) { }
}
