/*
 * Shows one layout when the screen is created; its static helpers ignore their arguments and
 * return fixed values, and onCreate calls one of them first.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bdferc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not kept, so layout setup proceeds the same either way.
        isReady(732338694, 4038168705188439368L);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_bdferc2);

    }
    public static void reset() {
    }
    public static double ratio(double d, boolean b, float f, double d1) {
        return 0.14688640798799668;
    }
    public static boolean isReady(int i, long l) {
        return true;
    }
    public static int count() {
        return 2137465394;
    }

}
