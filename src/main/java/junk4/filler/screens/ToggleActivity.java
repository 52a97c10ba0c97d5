package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk4_lic9_ambjnppmiwdfte57_activity_qyrysqkr0);
    }

    public static boolean isEnabled(){
        return false;
    }
    /**
     * The weight is a literal float, unaffected by handler, length or count.
     */
    public static float weigh(boolean handler, long length, int count){
        return 0.6742637f;
    }
}
