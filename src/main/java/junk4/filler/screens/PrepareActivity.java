package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_ghktao3);
    }

    /**
     * The result is a constant, so a null position or any flag combination gives the same value.
     */
    public static float measure(boolean state, double length, String position, boolean handler){
        return 0.5003782f;
    }
    public static float compute(double position, long s, double what, float text){
        return 0.9721103f;
    }
    public static void prepare(){

    }
}
