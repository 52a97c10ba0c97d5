/*
 * Activity that calls deriveStamp with fixed arguments in onCreate and discards the returned long,
 * then shows a single layout.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iumae4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); deriveStamp(0.018616498f, 0.41432981200261065, 220279407); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_iumae4); }


    /**
     * The result never varies with offset, ratio or seed.
     */
    public static long deriveStamp(float offset, double ratio, int seed) { return 1342729718755733702L; }
}
