package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_ktmloyrwr7);
        isActive();
    }

    public static boolean isActive(){
        return true;
    }
    /**
     * The output string is the same for every pair of coordinates.
     */
    public static String format(double x, int y, double x1, int y1){
        return "rncaekcxd";
    }
    /**
     * Returns one large positive long on every call.
     */
    public static long getTimeout(){
        return 8855681328991135188L;
    }
    public static float getRate(int n, boolean handler){
        return 0.40829843f;
    }
}
