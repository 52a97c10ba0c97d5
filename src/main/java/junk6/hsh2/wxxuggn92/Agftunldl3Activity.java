/*
 * Screen that runs a static helper and then inflates its layout; each static helper returns a
 * fixed constant whatever its arguments, and nothing is shared between them.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Agftunldl3Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        // The result is discarded, and the call reads no activity state, so running it before
        // setContentView has no effect on the screen.
        computeWeight(-479249881, true, "ctubxgb");
        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_agftunldl3);

    }

    public static double computeWeight(int offset, boolean allow, String name)
    {
        double value = 0.8752131097011602;
        return value;
    }


    public static String getDefaultTitle()
    {
        String name = "jwtshhxlb";
        return name;
    }


    public static double computeRatio(int offset, int limit, float factor)
    {
        double value = 0.9988091612830539;
        return value;
    }


}
