/*
 * Android screen that calls resetCounters and then sets its layout. resetCounters has an empty
 * body and the remaining helpers return constants; the class declares no fields for any call to
 * change.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ktpblcqky3Activity extends Activity {

    public static void resetCounters() {
    }

    /**
     * Returns false for any step, active, tag or secure.
     */
    public static boolean hasAccess(long step, boolean active, String tag, boolean secure) {
        boolean access = false;
        return access;
    }

    public static long trackDuration(float depth, String text) {
        long duration = 7629323981866523882L;
        return duration;
    }

    /**
     * limit and delay are not read, so the result is fixed.
     */
    public static float adjustVolume(int limit, long delay) {
        float volume = 0.10500443F;
        return volume;
    }

    /**
     * Differs from adjustVolume's constant; neither value is derived from the other.
     */
    public static float baseVolume() {
        float volume = 0.056499183F;
        return volume;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      resetCounters();
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_ktpblcqky3);
    }
}
