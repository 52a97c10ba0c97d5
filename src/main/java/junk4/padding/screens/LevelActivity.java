package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(true);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_etplltod8);
    }

    /**
     * The result is fixed; a null path is accepted because it is never read.
     */
    public static double convert(long r, boolean handler, String path, int count){
        return 0.9052195820613421;
    }
    /**
     * Returns one negative long regardless of value, so results for different inputs cannot be
     * told apart.
     */
    public static long transform(long value, double a, int score, String path){
        return -5716836926761792850L;
    }
    public static long adjust(int count, long s, boolean state, double value){
        return 5805610708317131864L;
    }
    public static int getLevel(boolean position){
        return -610892513;
    }
    /**
     * Always reports not ready; no field in this class could change that.
     */
    public static boolean isReady(){
        return false;
    }
}
