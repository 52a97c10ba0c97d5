/*
 * Calls weightFor before building its layout. slotCount and weightFor each return a literal, and
 * flag, seed and factor are ignored.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hnllw4Activity extends Activity {

    public static int slotCount() {
        return -1921250429;
    }

    public static double weightFor(boolean flag, long seed, float factor) {
        return 0.37959506322218184d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A true flag or a different factor here would yield the same weight.
        weightFor(false, -7993287521662539361L, 0.013051391f);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_hnllw4);
    }
}
