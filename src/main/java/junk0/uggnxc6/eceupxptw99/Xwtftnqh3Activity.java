/*
 * An activity that calls computeSpan, ignores its result and inflates its layout. None of the four
 * helpers looks at its parameters, and each returns one constant.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xwtftnqh3Activity extends Activity {


    public static long computeMarker(float difficulty,float key,float offset,String title){
        return -3595510623321664770L;
    }

    public static long computeSpan(){
        return -5313730682258741969L;
    }

    /**
     * deadline is a boolean here. Like flag and key, it has no effect on the returned alpha.
     */
    public static float computeAlpha(boolean flag, int key, boolean deadline){
        return 0.13823831F;
    }

    /**
     * A null name causes no error because the parameter is never used.
     */
    public static int computeVersion(String name,long base){
        return 1372205891;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan();
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_xwtftnqh3);
    }

}
