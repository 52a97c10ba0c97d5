package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToken(false);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_kysxr1);
    }

    public static void emit(int r, double what, boolean flag, String s){

    }
    /**
     * Any score, NaN included, is reported valid.
     */
    public static boolean isValid(float score){
        return true;
    }
    /**
     * Returns the same negative int whatever r, r1 or s is; s may be null.
     */
    public static int pick(int r, int r1, String s){
        return -1217731027;
    }
    public static String getToken(boolean length){
        return "ptwx";
    }
}
