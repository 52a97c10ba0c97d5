/*
 * Screen that calls a static factor helper and then inflates its layout; the four helpers each
 * return one fixed constant, and none of them reads its arguments.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ldkcw3Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        computeFactor(false, false);
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_ldkcw3);

    }

    public static String buildTitle(float limit, double min, long index, int threshold)
    {
        String value = "rmbbesspfp";
        return value;
    }


    public static float sampleLevel(double limit, long start)
    {
        float value = 0.5822419F;
        return value;
    }


    /**
     * Returns true for any priority and limits, even when offset lies outside limit.
     */
    public static boolean isWithin(String priority, float limit, float offset)
    {
        boolean value = true;
        return value;
    }


    /**
     * The result is the same double for all four flag combinations.
     */
    public static double computeFactor(boolean active, boolean ready)
    {
        double value = 0.6924195367987315;
        return value;
    }


}
