/*
 * Activity that calls a static long helper with a double, a long and a float before setting its
 * layout; both helpers return constants.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uepmlmyeb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument order double, long, float must match the helper's signature; the long
        // result is not kept.
        readLongValue(0.6122321044207552, -3038630987205805689L, 0.84011614F);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_uepmlmyeb11);
    }

    public static double readDoubleValue(long number) {
        return 0.9487491693761644;
    }

    public static long readLongValue(double amount, long number, float ratio) {
        return -4076057399430161772L;
    }
}
