/*
 * Activity that only inflates its layout. tagCode and offsetIndex return constants for any inputs,
 * and logLevel writes nothing.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tiojl2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_tiojl2); }


    public static int tagCode(String modeA) { return 1214818082; }

    /**
     * countA, valueB and valueC are not read.
     */
    public static int offsetIndex(int countA, long valueB, float valueC) { return -573401751; }

    public static void logLevel(double offsetA) { }
}
