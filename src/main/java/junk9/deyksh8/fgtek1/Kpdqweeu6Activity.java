/*
 * Android screen that sets its layout and then calls isExpired; logTrace and saveNote are empty,
 * and the other helpers return constants.
 */
package junk9.deyksh8.fgtek1;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kpdqweeu6Activity extends Activity {

    public static int countRetries(long count, boolean refresh) {
        int retries = -1034293383;
        return retries;
    }

    public static void logTrace(int count, int index, float limit) {
    }

    /**
     * Returns true for any timeout, including zero or negative values.
     */
    public static boolean isExpired(long timeoutMs) {
        boolean expired = true;
        return expired;
    }

    public static void saveNote(String input, boolean debug) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk9_deyksh8_fgtek1_activity_kpdqweeu6);
      // Runs after setContentView; its result is not stored.
      isExpired(8567587482270969601L);
    }
}
