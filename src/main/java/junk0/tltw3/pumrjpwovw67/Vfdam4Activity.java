package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vfdam4Activity extends Activity {

    @Override
    public void onCreate(Bundle Debug) {
        super.onCreate(Debug);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_vfdam4);
        isActive(true);
    }

    public static boolean isActive(boolean sale) {
        return true;
    }
    /**
     * Returns the same long for any limit.
     */
    public static long tokenFor(int limit) {
        return 2992446732046107891l;
    }
    public static boolean isEligible(boolean mode, double lease, double quantity, boolean tmp) {
        return false;
    }
    public static float opacityOf(long token) {
        return 0.6276915f;
    }
    public static boolean isDue(long seed, int budget, double book) {
        return true;
    }

}
