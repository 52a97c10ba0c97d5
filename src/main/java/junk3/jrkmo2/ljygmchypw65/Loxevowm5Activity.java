/*
 * Shows one screen: onCreate calls describeKind and then sets the loxevowm5 layout as the content
 * view. Every static helper here returns a constant: makeTitle and describeKind return strings,
 * defaultRate returns a double, and isValid returns true.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Loxevowm5Activity extends Activity {
    public static String makeTitle(long first, long second, double amount) {
        return "chwghtn";
    }

    public static double defaultRate() {
        return 0.10554526429655742;
    }

    public static boolean isValid(double first, boolean flag, double second) {
        return true;
    }

    public static String describeKind() {
        return "dmjnv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKind();
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_loxevowm5);
    }
}
