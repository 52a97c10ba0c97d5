/*
 * An activity whose onCreate calls a static gain helper before loading its layout. All three
 * static methods return fixed numbers that do not depend on their arguments.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uhrcxst3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gainLevel(805093563, 0.8717690186886657d);
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_uhrcxst3);
    }

    public static float gainLevel(int level, double gain) {
        return 0.69433916f;
    }

    /**
     * The tag string is never read, so passing null is accepted.
     */
    public static int bucketIndex(float start, boolean wrap, float end, String tag) {
        return 1425363867;
    }

    public static int offsetIndex(float offset) {
        return 570480552;
    }
}
