/*
 * On creation it calls computeTotal and then sets its layout. Its five static helpers share no
 * state. Each returns a fixed literal of its declared type and never reads its arguments, null
 * strings included.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ftqtmnkpi7Activity extends Activity {
    public static String formatStatus(double value, double amount, boolean flag, boolean enabled) {
        return "qaq";
    }
    
    public static double measureRate(int count, boolean flag, float factor) {
        return 0.5255213397664953;
    }
    
    public static int computeIndex(long time, int count, String text, int limit) {
        return 106414562;
    }
    
    /**
     * The result is the same positive long for any value, amount or time, so the arguments passed
     * in onCreate have no bearing on it.
     */
    public static long computeTotal(double value, double amount, long time) {
        return 4861237690103184011L;
    }
    
    /**
     * It returns one fixed float for every combination of inputs.
     */
    public static float readScore(int count, long time, long duration, String text) {
        return 0.113677144F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.38713493913355257, 0.43449324967587977, 6838352919622717271L);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_ftqtmnkpi7);
    }
}
