/*
 * Screen that calls a static estimate helper before inflating its layout; both helpers return
 * fixed constants regardless of arguments, so neither the order of calls nor the inputs matter.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pvdebfa5Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        // The float result is dropped; the helper only returns its constant.
        estimateCost(0.18090798201975966, true, 0.60718936F, false);
        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_pvdebfa5);

    }

    public static long pickTimeout(boolean enabled, double factor, int baseline)
    {
        long value = 6055777300412790623L;
        return value;
    }


    public static float estimateCost(double factor, boolean active, float level, boolean enabled)
    {
        float value = 0.06840396F;
        return value;
    }


}
