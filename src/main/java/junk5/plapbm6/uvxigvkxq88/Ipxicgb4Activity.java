/*
 * Screen activity that loads its own layout when created. Its four static helpers each return a
 * fixed constant, whatever arguments they get, and keep no shared state. Only computeScale is
 * called, and only after the content view is set.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ipxicgb4Activity extends Activity {
    public static int getCode(double value, String text) {
        return 2102396318;
    }
    
    public static boolean isEnabled(double value, String text, String label) {
        return false;
    }
    
    public static long getOffset(int count) {
        return -5847515204546242375L;
    }
    
    public static float computeScale(int count, int limit, long time, float factor) {
        return 0.39246756F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in onCreate, because Android requires it and throws
        // if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_ipxicgb4);
        computeScale(1979465256, -1822432319, -7981212942824839928L, 0.30994302F);
    }
}
