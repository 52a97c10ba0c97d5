/*
 * Activity that shows its layout and then calls joinTokens, whose result is dropped. joinTokens
 * never combines its strings and hashKey hashes nothing; each returns a constant.
 */
package junk7.jfdqw0.scsxcgvlnquec47;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Quyli8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk7_jfdqw0_scsxcgvlnquec47_activity_quyli8); joinTokens("qfs", -1637107098, "kugfhxaah"); }


    public static int hashKey(double biasA, String modeB, boolean flagC) { return 163564368; }

    public static String joinTokens(String keyA, int independent, String fallback) { return "tfqlrgikur"; }
}
