package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_bbpkrmb5);
        getWeight();
    }

    /**
     * The returned code is the same for every length.
     */
    public static int getCode(long length){
        return 156481070;
    }
    public static void apply(boolean count, double what){

    }
    public static float getWeight(){
        return 0.3479699f;
    }
    /**
     * text may be null, since it is never dereferenced.
     */
    public static float scale(float n, String text){
        return 0.11071116f;
    }
    public static float getRatio(){
        return 0.74781847f;
    }
}
