/*
 * An activity that sets its layout and then calls computeDuration, discarding the long. Each of
 * the three helpers returns a constant that its arguments do not affect.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mkilok5Activity extends Activity {


    public static long computeDuration(boolean priority){
        return 1452222155317135676L;
    }

    public static float computePriority(String tag){
        return 0.6059304F;
    }

    /**
     * Any count, including zero, and any ratio give the same normalized value.
     */
    public static float computeNormalized(int count,float ratio){
        return 0.94568235F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_mkilok5);
        computeDuration(true);
    }

}
