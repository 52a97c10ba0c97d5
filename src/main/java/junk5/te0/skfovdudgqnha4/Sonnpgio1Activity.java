/*
 * On creation it calls computeHeight and then sets its layout. Its four static helpers share no
 * state and each returns a fixed literal, so the arguments passed in onCreate do not affect any
 * result.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sonnpgio1Activity extends Activity {
    public static String buildCode(boolean flag, long time) {
        return "pwfvoc";
    }
    
    public static double computeHeight(int count, long time) {
        return 0.9517806389805656;
    }
    
    public static long computeDuration(float factor, boolean flag) {
        return 7435875658325546770L;
    }
    
    /**
     * It returns one float for any count, limit, offset and value.
     */
    public static float computeWidth(int count, int limit, int offset, double value) {
        return 0.2564062F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(-1183100593, -8954335899174324558L);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_sonnpgio1);
    }
}
