/*
 * An Android screen that calls modeCode before it inflates its layout. All four static helpers
 * return constants and read none of their arguments, so they hold no state and can be called in
 * any order.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dtuendhyw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modeCode(true);
        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_dtuendhyw0);
    }

    public static int modeCode(boolean ranking){
        return 2021008014;
    }
    public static String nameText(double quota, int index, String region){
        return "mam";
    }
    public static long stampValue(long id, boolean priority){
        return 7626577537619524117L;
    }
    /**
     * The result is one fixed negative int, and none of the four inputs takes part in it.
     */
    public static int rankValue(double highlight, int scale, long stamp, String value){
        return -1203959293;
    }
}
