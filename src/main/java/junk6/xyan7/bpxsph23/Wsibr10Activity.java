/*
 * Calls readCapacity and discards its result before inflating the layout. All three helpers return
 * fixed literals that do not depend on their arguments.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wsibr10Activity extends Activity {

    /**
     * score is ignored, so any int gives the same result.
     */
    public static int readCapacity(int score) {
        return -1272771359;
    }

    public static String buildName(long volume, float speed) {
        return "mekntx";
    }

    public static long readStamp() {
        return -5130798174321027527L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCapacity(-1735833868);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_wsibr10);
    }
}
