/*
 * An activity whose onCreate calls updateLevel and then sets its layout. updateLevel has an empty
 * body and the other two helpers return constants, so none of them affects the screen.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iqbdrvwb5Activity extends Activity {


    /**
     * Both arguments are ignored, and no field or state is touched.
     */
    public static void updateLevel(long seed, double rate){

    }

    public static double computeWeight(boolean flag, String tag, double level){
        return 0.8910755278361143;
    }

    public static long computeBase(){
        return -5440830764161650705L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(8466942662418584538L, 0.28460850443212715);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_iqbdrvwb5);
    }

}
