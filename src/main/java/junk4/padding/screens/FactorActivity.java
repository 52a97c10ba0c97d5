package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.9244714f, 0.4447621809134966);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_idrrjpylf11);
    }

    public static float getFactor(float r, double what){
        return 0.08306873f;
    }
    public static String getName(){
        return "irwndmr";
    }
    /**
     * Returns the same int for every handler and a, NaN included.
     */
    public static int getIndex(float handler, double a){
        return 952997454;
    }
    /**
     * Empty body; calling it changes nothing, whatever the four values.
     */
    public static void flush(double what, float position, long count, long v){

    }
}
