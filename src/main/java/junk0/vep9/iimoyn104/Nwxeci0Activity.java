/*
 * An activity that calls computeWeightFactor, ignores the float and inflates its layout. The three
 * helpers return fixed values whatever they are given.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nwxeci0Activity extends Activity {


    public static float computeWeightFactor(boolean deadline){
        return 0.24915743F;
    }

    /**
     * base and value are never read, so the checksum is the same for any input, including a null
     * base.
     */
    public static long computeChecksum(String base,long value){
        return 2212077723096611990L;
    }

    public static String buildHeader(){
        return "ygkxgd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightFactor(true);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_nwxeci0);
    }

}
