/*
 * Activity whose onCreate only inflates its layout; scaleValue is not called from this class.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dmgfjami1Activity extends Activity {
    /**
     * Gives back the same double for any enabled flag and factor, since neither is read.
     */
    public static double scaleValue(boolean enabled, double factor) {
        return 0.36883319336520504d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_dmgfjami1);
    }
}
