/*
 * Calls computeScale with a ratio, a factor and true before setting the layout; computeScale
 * returns a fixed float, and computeFactor, which takes nothing, does too.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xfoqfe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.9320385370670243, 0.82082385F, true);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_xfoqfe5);
    }
public static float computeScale(double ratio, float factor, boolean enabled) {return 0.87321854F;}

public static float computeFactor() {return 0.8434675F;}

}
