/*
 * Sets a fixed layout, then calls a validity check whose false result is unused. Both helpers
 * return constants and never read their parameters.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sevimbegf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_sevimbegf0);
        isValid(0.1477051660633647, 0.203583F);
    }
    public static int sumAmount(int items, double d, double f) {
        return -709094927;
    }

    /**
     * Returns false for every value, NaN included.
     */
    public static boolean isValid(double value, float threshold) {
        return false;
    }

}
