/*
 * Screen that calls an empty static refresh helper before inflating its layout; the remaining
 * helpers return fixed constants whatever they are passed.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tpvdwue1Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        // Runs before the layout exists; with an empty body it needs no views.
        refreshView();
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_tpvdwue1);

    }

    public static double computeBaseRate()
    {
        double value = 0.4928357296195388;
        return value;
    }


    public static int countPasses(boolean enabled, String title, double min)
    {
        int value = 1960542633;
        return value;
    }


    public static String describeState(boolean visible, long amount, String sort)
    {
        String value = "bcqi";
        return value;
    }


    public static void refreshView()
    {
    }


}
