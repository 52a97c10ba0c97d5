/*
 * Activity that sets its layout first and only then calls a static string helper; the four helpers
 * return fixed values and ignore their arguments.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hcnaihewm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_hcnaihewm2);

        // Runs after setContentView, so the view hierarchy already exists; the returned string is
        // not kept.
        readStringValue();
    }

    public static long readLongValue(String text, long first, long second, long third) {
        return 2492466421825452160L;
    }

    public static boolean checkFlag(String text, int count, double amount) {
        return false;
    }

    public static String readStringValue() {
        return "fvw";
    }

    public static int readIntValue() {
        return -1029657541;
    }
}
