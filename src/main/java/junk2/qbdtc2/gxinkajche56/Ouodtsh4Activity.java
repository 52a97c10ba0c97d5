/*
 * An activity whose onCreate calls an empty static logging helper before loading its layout. The
 * remaining static methods return constants and never read their parameters.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ouodtsh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(0.71954703f, 0.47193736f, "huets", "ifxitjmjwy");
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_ouodtsh4);
    }

    public static long hashSeed(String text, float ratio) {
        return 4334398563430544148l;
    }

    public static int codeValue(float ratio) {
        return -2123980031;
    }

    public static void notifyState(int state, boolean active) {
    }

    /**
     * There is no body, so a null tag or message causes no exception at this call.
     */
    public static void logEvent(float start, float end, String tag, String message) {
    }

    public static long checksum(String first, String second) {
        return -1348265229282122811l;
    }
}
