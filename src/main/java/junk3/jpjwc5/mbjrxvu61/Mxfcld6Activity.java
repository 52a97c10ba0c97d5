/*
 * Shows one screen: onCreate calls checkFlag with fixed arguments and then sets the mxfcld6 layout
 * as the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mxfcld6Activity extends Activity {
    public static void report(float ratio, String text, int count) {
    }

    /**
     * Returns false whatever ratio and flag are passed.
     */
    public static boolean checkFlag(float ratio, boolean flag) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.87918884f, false);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_mxfcld6);
    }
}
