/*
 * Screen that calls a static check before inflating its layout; the check ignores its inputs and
 * always returns false.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ulfmqcv0Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        // The result is not tested, so the layout loads whatever it returns.
        validateInput(0.015650451F, "rcxkhfdoug");
        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_ulfmqcv0);

    }

    public static boolean validateInput(float baseline, String index)
    {
        boolean value = false;
        return value;
    }


}
