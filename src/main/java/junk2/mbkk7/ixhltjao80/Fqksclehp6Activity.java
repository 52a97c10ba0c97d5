/*
 * Shows one screen from its layout; onCreate calls getDecayRate and ignores it. Every static
 * helper returns a literal or, for prepareRender, returns at once, so arguments never change any
 * result.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fqksclehp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDecayRate(0.10437719649031196, -121081168855393402L, 0.79032314f);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_fqksclehp6);
    }

    public static double getDecayRate(double sampleMultiplier, long multiplierDecay, float oddness) {
        return 0.8052849444829772;
    }

    public static float getMixLevel(float multiplier, float materialRq) {
        return 0.44745886f;
    }

    public static int getTrackCount(String roadProperty) {
        return 1979269095;
    }

    /**
     * Returns immediately; none of the four arguments is read or stored.
     */
    public static void prepareRender(boolean list, float matchCount, double currentIndex, boolean lookForward) {
        return;
    }
}
