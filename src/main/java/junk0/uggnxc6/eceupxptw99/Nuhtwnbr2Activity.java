/*
 * An activity that inflates its layout, then calls computeLimit and drops the value. The helpers
 * return fixed results no matter what they are passed.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nuhtwnbr2Activity extends Activity {


    /**
     * Returns true for every pair, so no weight and value combination is ever reported out of
     * range.
     */
    public static boolean isInRange(int weight, int value){
        return true;
    }

    /**
     * A negative count, such as the one onCreate passes, gives the same limit as any other count.
     */
    public static int computeLimit(int count){
        return 197259717;
    }

    public static long computeStamp(long delay, int priority, String title){
        return -4867881199298782369L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_nuhtwnbr2);
        computeLimit(-1157433180);
    }

}
