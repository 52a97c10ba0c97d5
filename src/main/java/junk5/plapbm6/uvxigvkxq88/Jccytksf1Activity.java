/*
 * On creation it calls adjustTotal and then loads its layout. All three static helpers return
 * fixed literals and never read their parameters, so the order in which they are called makes no
 * difference.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jccytksf1Activity extends Activity {
    /**
     * The long result is the same negative literal for any time, count or value, zero and extreme
     * inputs included.
     */
    public static long adjustTotal(long time, int count, double value) {
        return -488113248006392659L;
    }
    
    public static double getThreshold() {
        return 0.3553457695866844;
    }
    
    public static double calculateWeight(long time, double value, String text) {
        return 0.7096360404615705;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTotal(5724820530001414552L, -2037319131, 0.37914265732471353);
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_jccytksf1);
    }
}
