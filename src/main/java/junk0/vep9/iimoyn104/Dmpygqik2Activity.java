/*
 * An activity that calls computeRatioValue, discards the double and then sets its layout. The
 * helper returns the same value for any multiplier, flag, value and level.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dmpygqik2Activity extends Activity {


    public static double computeRatioValue(float multiplier,boolean flag, int value, int level){
        return 0.9224522654209315;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioValue(0.55574507F, true, -449575961, -912878607);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_dmpygqik2);
    }

}
