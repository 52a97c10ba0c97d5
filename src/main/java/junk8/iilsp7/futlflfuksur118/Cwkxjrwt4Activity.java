/*
 * Displays one layout. isAvailable and loadVersion return constants and recordEntry is empty, and
 * only loadVersion runs from onCreate.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cwkxjrwt4Activity extends Activity {

    public static boolean isAvailable() {
        return true;
    }

    public static long loadVersion(int code) {
        return -472746506160137166L;
    }

    public static void recordEntry(boolean enabled, int first, int second, long time) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code argument is ignored and the returned long is not kept.
        loadVersion(1084418368);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_cwkxjrwt4);
    }

}
