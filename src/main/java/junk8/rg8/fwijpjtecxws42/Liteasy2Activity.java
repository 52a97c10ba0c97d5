/*
 * Shows one layout-backed screen; onCreate calls computeCode with fixed arguments, drops its
 * result, then sets the content view. Every static helper here returns a constant and reads none
 * of its parameters.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Liteasy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.7376589717574469d,true,-2884499464244899360l);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_liteasy2);
    }

    public static int computeCode(double dummy1,boolean dummy2,long dummy3){
        return 467695775;
    }

    public static int computeOffset(String dummy1,double dummy2){
        return 616906959;
    }

    public static long computeToken(long dummy1,String dummy2,double dummy3){
        return -5284944098329902970l;
    }

    /**
     * Returns false for every input, so a caller branching on it always takes the false branch.
     */
    public static boolean checkLimit(double dummy1,int dummy2,boolean dummy3){
        return false;
    }
}
