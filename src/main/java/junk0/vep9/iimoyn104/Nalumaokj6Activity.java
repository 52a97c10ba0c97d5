/*
 * An activity whose onCreate only calls super and inflates its layout, so none of the four static
 * helpers is called from it. isExpired returns false for every limit, and the rest return fixed
 * values.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nalumaokj6Activity extends Activity {


    public static boolean isExpired(int limit){
        return false;
    }

    public static float computeJitter(){
        return 0.4574355F;
    }

    public static String buildPrefix(){
        return "jihrnof";
    }

    /**
     * The seed and the three boolean parameters are never read.
     */
    public static long computeNonce(double seed,boolean enabled, boolean deadline, boolean base){
        return -5457454227844165966L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_nalumaokj6);
    }

}
