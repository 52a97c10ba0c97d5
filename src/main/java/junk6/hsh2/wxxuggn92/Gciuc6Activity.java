/*
 * Screen that inflates its layout and then calls a static measurement helper; the two
 * value-returning helpers yield fixed constants and the two void helpers have empty bodies, so no
 * call alters state.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gciuc6Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_gciuc6);measureDelay(0.08517438633828711, "xbr", 576582794);

    }

    public static void storeEntry(String label, double size, long max, boolean track)
    {
    }


    public static int countSteps(float weight, double scale, double flags, int selected)
    {
        int value = 799172464;
        return value;
    }


    public static float measureDelay(double limit, String label, int index)
    {
        float value = 0.13377982F;
        return value;
    }


    /**
     * The body is empty, so calling it resets nothing.
     */
    public static void resetState(int mask, boolean mode)
    {
    }


}
