/*
 * Inflates its layout and then calls showTips, whose body is empty; the remaining static helpers
 * ignore their arguments.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Skutd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_skutd6);
        showTips();
    }

    public static void setHelpScale(float publicStr) {
    }

    public static void showTips() {
    }

    /**
     * Returns the same double for any mix of ints, flag and string, null included.
     */
    public static double scoreHelp(int anotherMethod, boolean privateMethod, String someValue, int protectedValue) {
        return 0.8850525228566681;
    }

}
