/*
 * An Android screen whose onCreate runs the base Activity setup, calls one static helper, and
 * inflates its layout. Every helper here ignores its arguments and either has an empty body or
 * returns a fixed constant.
 */
package junk1.kt7.iyotjqgkjkkehy62;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nscao0Activity extends Activity {
    public static void adjustRatio(double ratio, float start, float end) { }
    public static long computeChecksum(boolean first, boolean second, float weight, int count) { return 2622270297882522306L; }
    public static void showLabel(String label, float size) { }
    public static long computeOffset(float position, double scale, boolean enabled, int index) { return 6852713865269989294L; }
    public static long getTimestampSeed() { return 9220990762745629177L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and the call has no side effects, so its position
        // relative to setContentView does not change the screen.
        getTimestampSeed();
        setContentView(R.layout.junk1_kt7_iyotjqgkjkkehy62_activity_nscao0);
    }

}
