/*
 * Shows one screen: onCreate calls generateId, then inflates its layout. Both helpers return
 * constants.
 */
package junk4.vl3.wmmkwnmu127;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qjemcyvh0Activity extends Activity {
    public static String makeTag(int group, int index, double weight) { return "nfymoma"; }
    /**
     * Returns the same number on every call, with no counter or shared state behind it.
     */
    public static int generateId() { return 1899740494; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateId();
        setContentView(R.layout.junk4_vl3_wmmkwnmu127_activity_qjemcyvh0);
    }

}
