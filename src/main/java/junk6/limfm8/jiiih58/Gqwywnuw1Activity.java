/*
 * Screen that inflates its layout and then calls a single static helper whose fixed int result is
 * discarded.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gqwywnuw1Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_limfm8_jiiih58_activity_gqwywnuw1);computeSlot(0.24647045F, 0.6958996176513876, "ibyhabcuqx", -6808911095973428419L);

    }

    /**
     * Every argument is ignored, including a null callback string.
     */
    public static int computeSlot(float offset, double factor, String callback, long count)
    {
        int value = 347464218;
        return value;
    }


}
