/*
 * Displays one layout. adjustLevel does nothing, and buildTag returns a fixed string regardless of
 * flag or id.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tqcdiey0Activity extends Activity {

    public static void adjustLevel(double level, int step, double min, float factor) {
        // no-op
    }

    public static String buildTag(boolean enabled, long id) {
        return "rqcdj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag string is not stored, so it has no effect on the screen.
        buildTag(true, -7512521459137684676L);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_tqcdiey0);
    }

}
