package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ProportionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_mvfqi6);
        computeRatio(0.9736856f, 0.17506844f, 0.943604f);
    }

    /**
     * Empty body: no argument is read, so any mix of values, including NaN or infinity, has no
     * effect.
     */
    public static void apply(float handler, int n, double x, double value){

    }
    /**
     * Not a quotient of its arguments: it returns the same double even when value is zero.
     */
    public static double computeRatio(float position, float value, float state){
        return 0.6733725579579456;
    }
}
