/*
 * It loads its layout and then calls logEvent, whose body is empty. getCaption returns a fixed
 * string.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gmdwxb5Activity extends Activity {
    public static String getCaption() {
        return "xrkna";
    }
    
    /**
     * Nothing is recorded or changed for any flags or text, null included.
     */
    public static void logEvent(boolean flag, boolean enabled, String text) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_gmdwxb5);
        logEvent(true, false, "amqfuhp");
    }
}
