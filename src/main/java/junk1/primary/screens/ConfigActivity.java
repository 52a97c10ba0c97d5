/*
 * On creation, calls applyConfig and then inflates its layout. applyConfig has an empty body, so
 * the screen looks the same whatever flag and long it is passed.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ConfigActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(false, 389530106718062626L);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_aajpwooi3);
    }

    public static void applyConfig(boolean finalBoolean, long finalLong) {

    }
}
