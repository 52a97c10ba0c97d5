/*
 * Inflates one screen and then calls isVisible, which returns false for every level.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xswlsvccq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_xswlsvccq6);
        // Runs once the layout exists; the false result leaves the screen unchanged.
        isVisible(0.30842066f);
    }
    public static boolean isVisible(float level) {
        return false;
    }
}
