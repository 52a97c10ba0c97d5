/*
 * An Android screen that calls densityLevel with fixed arguments before it inflates its layout.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nmrkgqmn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        densityLevel(-1587838599, 0.328231457666184, 1230557961);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_nmrkgqmn1);
    }

    /**
     * Quota, title and id are ignored and the result is one constant int, so changing the
     * arguments in onCreate has no effect.
     */
    public static int densityLevel(int quota, double title, int id){
        return 1168077092;
    }
}
