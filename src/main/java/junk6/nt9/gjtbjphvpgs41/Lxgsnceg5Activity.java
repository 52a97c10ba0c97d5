/*
 * Screen that inflates its layout and then calls a static activity check; each helper returns a
 * fixed number or true, so size-style results do not follow their inputs.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lxgsnceg5Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_lxgsnceg5);isActive(true);

    }

    public static float measureWidth(double amount, int priority, int status, String text)
    {
        float value = 0.6751932F;
        return value;
    }


    public static double computeHeight(int threshold, double index)
    {
        double value = 0.14046701793589722;
        return value;
    }


    /**
     * The threshold and the visible flag have no effect on the returned depth.
     */
    public static double computeDepth(int threshold, boolean visible)
    {
        double value = 0.1428509605075874;
        return value;
    }


    public static boolean isActive(boolean visible)
    {
        boolean value = true;
        return value;
    }


}
