/*
 * Shows one screen inflated from a layout resource, and onCreate calls none of the three static
 * repeat helpers. Each of those helpers returns one fixed number whatever its arguments, so none
 * of them shapes what is displayed and no call order matters.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rllcaqkn3Activity extends Activity {

    public static long repeatInterval(float id) {
        return 6002885920037562238L;
    }

    public static long repeatDeadline(int length, String elapsed) {
        return -8779779643285007042L;
    }

    public static double repeatRatio(float seed, double remaining) {
        return 0.7501818529044337;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_rllcaqkn3);
    }
}
