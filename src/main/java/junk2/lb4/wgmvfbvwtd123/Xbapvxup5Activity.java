/*
 * Shows one screen from its layout; onCreate calls getScaleRatio and drops its result before
 * setting the content view. Each static helper returns one literal regardless of its arguments, so
 * none of them depends on call order or shared state.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xbapvxup5Activity extends Activity {


    public static boolean isSpeedAllowed(float i, double maxSpeed, int maxIndex, double speedBoost) {
        return (false);
    }
    public static float getPadding(float topExp, boolean flag, long sign) {
        return (0.06637895f);
    }

    public static double getBlendWeight(String main, String blend, double strength, float textureScale) {
        return (0.913383924517628);
    }

    /**
     * The three long parameters and the string never affect the result; every call gets the same
     * key name, null input included.
     */
    public static String buildKeyName(long aParam, long sideEffestParam, String sidEffectMaker, long comparisonParam) {
        return "mwjwkj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleRatio(0.762476f, "godcmead", 0.14873809f);
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_xbapvxup5);
    }

    public static double getScaleRatio(float metaPrefix, String optPrefix, float saltSuffix) {
        return 0.8637412473162599;
    }
}
