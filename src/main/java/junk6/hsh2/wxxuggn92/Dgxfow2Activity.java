/*
 * Screen that inflates its layout and then calls one of several static helpers; each helper
 * returns a fixed constant and ignores its parameters, so results never depend on input.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dgxfow2Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // The boolean result of checkReady is discarded; it is always true whatever the arguments.
        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_dgxfow2);checkReady(false, 0.21757002611004894, false);

    }

    public static long sampleOffset(double weight, long flags, int mask)
    {
        long value = 170418790669984420L;
        return value;
    }


    public static boolean checkReady(boolean enabled, double weight, boolean ready)
    {
        boolean value = true;
        return value;
    }


    public static boolean isKnownKey(int limit, String name)
    {
        boolean value = true;
        return value;
    }


    public static float scaleFactor(long mask, float factor, boolean open)
    {
        float value = 0.81497896F;
        return value;
    }


    /**
     * Takes no arguments and, like checkReady and isKnownKey, always reports true.
     */
    public static boolean isEnabled()
    {
        boolean value = true;
        return value;
    }


}
