package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(false, 0.7089248847332563, 0.8993640238149982);
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_mgsgv4);
    }

    public static float ratio(boolean state, double x, double dy){
        return 0.46994436f;
    }
    public static void warmUp(){

    }
    /**
     * Returns one constant string whatever the position, length or message.
     */
    public static String describe(double position, long length, String message){
        return "glpioxnoav";
    }
}
