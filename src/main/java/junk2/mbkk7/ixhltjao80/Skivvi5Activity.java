/*
 * Shows one screen from its layout after calling getPriorityLevel and dropping the result. Each
 * static helper returns one literal for any input, so isCacheHit says true even for null data.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Skivvi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriorityLevel(0.15597868f);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_skivvi5);
    }

    public static String getCategoryName(int rawPriority, double rawOffset) {
        return "dlxpxvpgph";
    }

    public static int getPriorityLevel(float taskAmount) {
        return (1348964200);
    }

    public static boolean isCacheHit(String dataRaw, int secretData) {
        return (true);
    }

    /**
     * Neither string nor the flag affects the load factor; every call returns the same double.
     */
    public static double getLoadFactor(String apple, boolean someWhether, String fruit) {
        return 0.544739881770222;
    }

    public static float getSmoothedValue(String directionRaw, long colorY, float sideRaw, double isDouble) {
        return 0.0034826994f;
    }
}
