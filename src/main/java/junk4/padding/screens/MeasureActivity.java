package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(false, false, -1282756838, 6764362122388775672L);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_mpnnt5);
    }

    public static void flush(double s){

    }
    public static float measure(boolean handler, boolean count, int r, long s){
        return 0.49184126f;
    }
    /**
     * Both strings may be null; neither is read, and the same long comes back.
     */
    public static long load(String message, float position, String what){
        return 3490574223882901278L;
    }
    /**
     * The stamp is not time-based: each call returns the identical long whatever dx is.
     */
    public static long getStamp(double dx){
        return 3842758154864729831L;
    }
    public static String getKey(long length){
        return "ykogkqyoo";
    }
}
