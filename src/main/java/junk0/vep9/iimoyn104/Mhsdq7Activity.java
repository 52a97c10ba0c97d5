/*
 * An activity whose onCreate calls computeTotal, drops the int and then inflates its layout.
 * computeVariance, computeMean and computeExpiry return constants, and recordSample keeps nothing,
 * so no recorded sample ever affects the mean or variance.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mhsdq7Activity extends Activity {


    public static double computeVariance(){
        return 0.31962903415268307;
    }

    public static int computeTotal(){
        return 845577389;
    }

    /**
     * Gives the same mean for a count of zero as for any other count, since no division takes
     * place.
     */
    public static double computeMean(int count){
        return 0.7776299074752069;
    }

    public static void recordSample(double level, long hash, long size){

    }

    public static long computeExpiry(boolean priority,double score){
        return -6886011861275149147L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal();
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_mhsdq7);
    }

}
