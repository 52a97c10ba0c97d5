/*
 * Shows one screen: onCreate calls checkThreshold, which returns true for any value and ratio, and
 * then sets the nvagmxjqv8 layout as the content view.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nvagmxjqv8Activity extends Activity {
    public static boolean checkThreshold(double value, float ratio) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.7551244189000997, 0.4545074f);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_nvagmxjqv8);
    }
}
