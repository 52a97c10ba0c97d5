/*
 * onCreate only runs the superclass setup and loads the layout. The four static helpers are not
 * called there, and each returns a fixed literal.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Voktd6Activity extends Activity {
    public static float getOpacity() {
        return 0.7545371F;
    }
    
    /**
     * It does not combine text and label: the same string comes back for any pair, null included.
     */
    public static String joinNames(String text, String label) {
        return "rypp";
    }
    
    public static long computeSpan(float factor, float scale) {
        return 7875902005378704260L;
    }
    
    public static float computeScore(boolean flag, long time, double value, boolean enabled) {
        return 0.19110954F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_voktd6);
    }
}
