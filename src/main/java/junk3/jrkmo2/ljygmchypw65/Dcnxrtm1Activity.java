/*
 * Shows one screen: onCreate calls checkRange, which returns false for any input, and then sets
 * the dcnxrtm1 layout as the content view.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dcnxrtm1Activity extends Activity {
    public static boolean checkRange(boolean flag, int count, float ratio) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(false, 809902254, 0.90980965f);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_dcnxrtm1);
    }
}
