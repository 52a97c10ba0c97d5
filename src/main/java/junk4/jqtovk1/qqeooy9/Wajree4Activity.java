/*
 * An Android screen that calls isActiveFlag with fixed arguments before it inflates its layout.
 * Both static helpers return constants.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wajree4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActiveFlag(2068534758, -1735139460, "klkg");
        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_wajree4);
    }

    public static int levelCode(String level, boolean count, boolean enabled){
        return -2133174700;
    }
    /**
     * Percent, limit and time are not read, so this returns false even when time is null.
     */
    public static boolean isActiveFlag(int percent, int limit, String time){
        return false;
    }
}
