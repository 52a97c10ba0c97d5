/*
 * An activity that loads its layout and then calls a static version helper. That helper and both
 * about checks return fixed values, whatever the build, flags or version numbers.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Myerql9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_myerql9);
        aboutVersion(-982463769120601928l, false, -75569117, 1555528161);
    }

    public static boolean aboutFlag(int flag, boolean enabled) {
        return false;
    }

    public static boolean checkAbout(float version, long build, String tag) {
        return false;
    }

    /**
     * Major and minor are never combined, so any inputs give the same long.
     */
    public static long aboutVersion(long build, boolean beta, int major, int minor) {
        return 6415116643116348543l;
    }
}
