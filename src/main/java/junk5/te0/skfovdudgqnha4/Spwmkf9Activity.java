/*
 * On creation it calls parseId and then loads its layout. Each of its four static helpers returns
 * a constant, and isLocked and checkAccess always answer false.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Spwmkf9Activity extends Activity {
    /**
     * No parsing happens: any text, null included, yields the same negative long.
     */
    public static long parseId(String text) {
        return -5412274443630124875L;
    }
    
    public static long computeExpiry(float factor, boolean flag, float scale, String text) {
        return -2383058673513756554L;
    }
    
    public static boolean isLocked() {
        return false;
    }
    
    public static boolean checkAccess(int count, int limit, long time, float factor) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseId("pndtxly");
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_spwmkf9);
    }
}
