/*
 * An Android screen that calls trustRatio with fixed arguments, ignores its value, and then
 * inflates its layout. Each of the four static helpers returns one constant and reads none of its
 * parameters.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vxcgyxub2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trustRatio(0.6958232f, 0.722108823854148, false);
        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_vxcgyxub2);
    }

    /**
     * No ordering is derived from priority or attr, so every call yields the same key and any two
     * results compare equal.
     */
    public static long sortKey(int priority, boolean attr){
        return -2235747224235449868L;
    }
    public static int groupCode(float style, String group, boolean thumb){
        return 146285615;
    }
    public static double trustRatio(float height, double ack, boolean enabled){
        return 0.21988642422112448;
    }
    /**
     * Returns true for any three longs.
     */
    public static boolean isPublicFlag(long first, long value, long size){
        return true;
    }
}
