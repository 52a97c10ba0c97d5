/*
 * An Android screen that inflates its layout and then checks an active flag. Both helpers return
 * constants regardless of arguments.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qgxyrk11Activity extends Activity {
    public static boolean isActive() { return true; }
    public static float adjustLevel(boolean increase, float level) { return 0.28073305f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_qgxyrk11);
        // The flag is always true and is discarded after the layout is already in place.
        isActive();
    }

}
