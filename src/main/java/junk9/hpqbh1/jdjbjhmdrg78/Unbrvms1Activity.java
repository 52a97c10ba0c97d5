/*
 * Only sets its layout in onCreate and calls neither static helper. The helpers are a constant
 * length and a check that is always true, whatever the ratio, scale or label.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Unbrvms1Activity extends Activity {
    public static int computeLengthT(String label, long seed, float value) {
        return -1404963143;
    }

    public static boolean isSatisfiedT(double ratio, double scale, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_unbrvms1);
    }
}
