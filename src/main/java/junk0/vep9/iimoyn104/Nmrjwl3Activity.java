/*
 * An activity that calls computeScore and discards the double before setting its layout. Both
 * helpers return constants and read none of their parameters.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nmrjwl3Activity extends Activity {


    public static String buildSuffix(long difficulty,boolean deadline){
        return "xktqo";
    }

    /**
     * difficulty and difficulty1 are separate parameters of different types, and neither one
     * changes the score.
     */
    public static double computeScore(long difficulty, double difficulty1,String name){
        return 0.5136744638732366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-3135231937021156731L, 0.08328862534711756, "gns");
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_nmrjwl3);
    }

}
