/*
 * On creation it calls buildMessage and then loads its layout. buildMessage returns one fixed
 * string.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vtvttj10Activity extends Activity {
    /**
     * The flags and factor are never read, so every call gives the same result.
     */
    public static String buildMessage(boolean flag, boolean enabled, float factor) {
        return "skxcvijuk";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, true, 0.8452641F);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_vtvttj10);
    }
}
