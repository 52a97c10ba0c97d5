/*
 * Calls tiltAngle and then inflates one layout on creation; every helper is static, holds no state
 * and returns the same constant, or nothing, for any input.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bwdcnrbdy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is discarded, and the arguments have no effect on it.
        tiltAngle(false, 0.2781859879881622);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_bwdcnrbdy5);
    }

    public static double tiltAngle(boolean betaFloat, double smallValue) {
        return 0.01630469118860356;
    }

    public static boolean isEnabledFor(double protectedVar, int mainValue, int someLong, String privateBool) {
        return false;
    }

    public static double clampValue(double privateValue) {
        return 0.021655847984610177;
    }

    /**
     * toggleMute reads nothing and changes nothing, whatever flag it gets.
     */
    public static void toggleMute(boolean anotherValue) {
    }

    public static double measureSpread(float smallValue, boolean someVar) {
        return 0.4839801347422025;
    }

}
