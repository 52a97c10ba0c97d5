package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ChooseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        choose(0.6807347114081144, false, 0.8172017148700393);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_tyhrv3);
    }

    /**
     * The choice does not depend on flag: true and false, with any dx or value, return the same
     * negative int.
     */
    public static int choose(double dx, boolean flag, double value){
        return -753388853;
    }
    public static long getDelay(){
        return 6479045722238895602L;
    }
}
