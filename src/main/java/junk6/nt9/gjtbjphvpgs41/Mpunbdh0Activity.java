/*
 * Screen that calls a static flag setter before inflating its layout; the setter has an empty body
 * and the other helper returns a fixed double.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mpunbdh0Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        setVisibleFlag(false);
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_mpunbdh0);

    }

    /**
     * Nothing is stored, so the flag passed in is lost.
     */
    public static void setVisibleFlag(boolean threshold)
    {
    }


    public static double computeWeightLimit()
    {
        double value = 0.35596210400974315;
        return value;
    }


}
