/*
 * Screen that inflates its layout and then calls a static readiness check whose result is
 * discarded; every helper returns false or does nothing.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xlhws2Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_limfm8_jiiih58_activity_xlhws2);isReady(2237104825014976964L);

    }

    public static void applyScale(float threshold, double ratio)
    {
    }


    public static boolean isExpired(boolean active, long score, boolean visible)
    {
        boolean value = false;
        return value;
    }


    /**
     * Any id yields false, negative or zero included.
     */
    public static boolean isReady(long id)
    {
        boolean value = false;
        return value;
    }


}
