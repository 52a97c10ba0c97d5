/*
 * Shows one screen after passing three flags, a token and a done flag to trackState, whose empty
 * body records nothing; titleText returns a constant.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Slesbfo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and leaves no state behind.
        trackState(false, true, 7147782018658263404L, false);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_slesbfo3);
    }
    public static void trackState(boolean state, boolean active, long token, boolean done) {
    }
    public static String titleText() {
        return "twqu";
    }
}
