/*
 * An Android screen that inflates its layout on creation after calling one static helper; both
 * helpers return fixed values, no matter what arguments they are given.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cspupgfr11Activity extends Activity {
    public static float getFactor(float base, boolean inverted, float scale){
        return 0.14064384F;
    }

    /**
     * Neither the angle nor the step count affects the result; for example, the call below returns
     * the same constant.
     */
    public static double computeAngle(double radians, int steps, float factor){
        return 0.5375816796220844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeAngle(0.8081942653466587,655214772,0.57622886F);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_cspupgfr11);
    }
}
