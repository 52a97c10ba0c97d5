/*
 * Shows one screen from its layout; onCreate calls getRetryCount and drops the negative constant
 * it returns. The other static checks also return fixed answers, so isNetworkOnline reports true
 * without any lookup.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Krgnewas1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount(-48754909, -209436037);
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_krgnewas1);
    }

    public static float getAngleOffset(double rotationMultiplier) {
        return 0.7753063f;
    }

    public static int getRetryCount(int message, int delay) {
        return -1522841843;
    }

    public static boolean isDeviceSupported(long seedOfDevice, long maxDataRaw, boolean typeOfMultiplier, int outputRemainer) {
        return (false);
    }

    public static boolean isNetworkOnline() {


        return (true);
    }

    /**
     * Returns false for any textureMode, angle and material, so every key is rejected.
     */
    public static boolean isKeyValid(String textureMode, double rotationAngle, String material) {
        return (false);
    }
}
