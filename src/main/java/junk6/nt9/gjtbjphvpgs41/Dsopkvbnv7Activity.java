/*
 * Screen that calls a static logging helper with an empty body and then inflates its layout; the
 * other helpers return fixed constants without reading their arguments.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dsopkvbnv7Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        logEvent(0.9611004545397427, 6601574255911208130L);
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_dsopkvbnv7);

    }

    public static long hashBlock(float speed, long offset, float weight, boolean active)
    {
        long value = 2631907885568526396L;
        return value;
    }


    /**
     * Returns false for any bounds and flag, so no input is ever reported as sorted.
     */
    public static boolean isSorted(long level, boolean open, long start)
    {
        boolean value = false;
        return value;
    }


    public static boolean isEmpty()
    {
        boolean value = false;
        return value;
    }


    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(double baseline, long weight)
    {
    }


}
