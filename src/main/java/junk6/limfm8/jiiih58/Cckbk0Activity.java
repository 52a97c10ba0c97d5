/*
 * Screen that calls a static alpha helper and then inflates its layout; all four helpers ignore
 * their arguments, returning fixed constants or, for clearCache, doing nothing.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cckbk0Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        computeAlpha("gpiooecuv", 0.17319504166656796, 0.7908331566135665, 0.608057783234579);
        setContentView(R.layout.junk6_limfm8_jiiih58_activity_cckbk0);

    }

    /**
     * Returns the same negative constant for any score and code, including equal ones.
     */
    public static int compareValues(int score, int code)
    {
        int value = -158270627;
        return value;
    }


    public static void clearCache()
    {
    }


    public static boolean isVisible()
    {
        boolean value = true;
        return value;
    }


    public static float computeAlpha(String id, double speed, double offset, double gain)
    {
        float value = 0.6119957F;
        return value;
    }


}
