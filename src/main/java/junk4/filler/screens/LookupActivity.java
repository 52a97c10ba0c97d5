package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookup("awikvtmfm", -2036250154);
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_lkvgegjfa1);
    }

    /**
     * Returns the same double for any state, length and n, including zero or negative values.
     */
    public static double estimate(float state, long length, int n){
        return 0.3872055221196783;
    }
    public static float sample(long n){
        return 0.063305974f;
    }
    public static void refresh(){

    }
    /**
     * Neither message (null included) nor s affects the returned negative long.
     */
    public static long lookup(String message, int s){
        return -4436570486919405120L;
    }
    public static float evaluate(int n, double dy){
        return 0.81808794f;
    }
}
