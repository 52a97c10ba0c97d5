/*
 * Activity that sets its layout and then calls a static check; both boolean helpers return a fixed
 * answer without reading their parameters.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iyhwdddl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_iyhwdddl5);

        // Called after the layout is set; the true it returns is not used to choose any branch.
        verifyFlag("gqkxx", 552308684);
    }

    public static boolean checkFlag(String firstText, int count, String secondText) {
        return false;
    }

    public static boolean verifyFlag(String text, int count) {
        return true;
    }
}
