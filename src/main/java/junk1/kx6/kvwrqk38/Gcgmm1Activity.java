/*
 * An Android screen whose onCreate only runs the base setup and inflates its layout. None of its
 * four static helpers is called from here, and each returns a constant or does nothing.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gcgmm1Activity extends Activity {
    /**
     * Always true, with no state behind it.
     */
    public static boolean isEnabled() { return true; }
    public static void clearBuffer(long size) { }
    public static String getCategory() { return "mqvee"; }
    public static String describeRange(double start, double end) { return "xio"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_gcgmm1);
    }

}
