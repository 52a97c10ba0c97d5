/*
 * An Android screen whose onCreate only inflates its layout. Its two static helpers are not called
 * here and return constants whatever their input.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ntelxh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_ntelxh7);
    }

    /**
     * Returns true for every priority value.
     */
    public static boolean isRoamingFlag(long priority){
        return true;
    }
    /**
     * The returned size does not vary with any argument.
     */
    public static int batchSize(double quota, long ref, int ratio, boolean margin){
        return 687063168;
    }
}
