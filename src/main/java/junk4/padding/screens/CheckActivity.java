package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class CheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_bilcmfg2);
        check("vln", 0.9774173612508369, "jokkcubatv", 0.8827902f);
    }

    public static int getLimit(){
        return -260107204;
    }
    /**
     * False for every input, so no path, text, a or dy ever passes this check.
     */
    public static boolean check(String path, double a, String text, float dy){
        return false;
    }
    /**
     * count and a are ignored; derive(0, 0.0) and derive(5, 2.5) both give the same double.
     */
    public static double derive(int count, double a){
        return 0.2815000399125316;
    }
    public static String getLabel(){
        return "onvhn";
    }
    public static float blend(float n, float what){
        return 0.38868213f;
    }
}
