/*
 * Shows one screen: onCreate calls countRetries, which returns a fixed int, and then sets the
 * nuvctr4 layout. isAllowed returns true for every value.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nuvctr4Activity extends Activity {
    public static boolean isAllowed(int value) {
        return true;
    }

    public static int countRetries() {
        return -303625627;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_nuvctr4);
    }
}
