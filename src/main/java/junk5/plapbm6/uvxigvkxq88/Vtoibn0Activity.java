/*
 * On creation it calls buildLabel and then loads its layout. Both static helpers ignore their
 * arguments: one does nothing and the other returns a fixed string.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vtoibn0Activity extends Activity {
    public static void applyConfig(String text, boolean flag, float factor) {
    }
    
    /**
     * It returns the same literal for any count, limit, offset or text, so a null text is accepted
     * without error.
     */
    public static String buildLabel(int count, String text, int limit, int offset) {
        return "kiuhokj";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1603571200, "dvmmjkox", -1485390184, 865881545);
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_vtoibn0);
    }
}
