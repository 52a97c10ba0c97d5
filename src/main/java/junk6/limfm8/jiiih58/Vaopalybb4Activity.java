/*
 * Screen that calls a static time helper before inflating its layout; both helpers return fixed
 * long constants and ignore their arguments.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vaopalybb4Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        computeOffsetTime(0.5772092759655427, 0.296512401042925, false, -194812518);
        setContentView(R.layout.junk6_limfm8_jiiih58_activity_vaopalybb4);

    }

    public static long readStamp(boolean enabled, String label, float value)
    {
        // The local carries a trailing underscore because the parameter already uses the name
        // value.
        long value_ = 8376794246281997287L;
        return value_;
    }


    public static long computeOffsetTime(double baseline, double level, boolean open, int count)
    {
        long value = -875260138466830557L;
        return value;
    }


}
