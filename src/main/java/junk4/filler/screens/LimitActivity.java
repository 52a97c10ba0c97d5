package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_pdgfgt7);
        getLimit();
    }

    public static float getScore(){
        return 0.9882778f;
    }
    public static float offset(boolean state, String position, double value){
        return 0.7834953f;
    }
    /**
     * Returns the same negative int on every call, independent of activity state.
     */
    public static int getLimit(){
        return -1710061076;
    }
}
