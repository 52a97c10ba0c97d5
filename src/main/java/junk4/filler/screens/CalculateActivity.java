/*
 * Shows one fixed layout; onCreate first calls calculate, which returns a constant float whatever
 * its arguments, then sets the content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class CalculateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculate("dvufpsyobp", "vhd");
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_ijqdbkij6);
    }

    /**
     * The result comes from a literal and both strings are ignored, so null input gives the same
     * value.
     */
    public static float calculate(String handler, String s){
        return 0.12284821f;
    }
    public static void reset(float dy){

    }
}
