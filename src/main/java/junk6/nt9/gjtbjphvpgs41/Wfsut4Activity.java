/*
 * Screen that calls a static counting helper before inflating its layout; each of the four helpers
 * returns a fixed value, and none reads its parameters or any field.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wfsut4Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        countItems();
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_wfsut4);

    }

    /**
     * Returns the same float for any payload, start and limit, even a null payload.
     */
    public static float measureGap(String payload, int start, int limit)
    {
        float value = 0.47535837F;
        return value;
    }


    public static boolean isBalanced(long index, float limit, double priority)
    {
        boolean value = true;
        return value;
    }


    public static int countItems()
    {
        int value = 1177335977;
        return value;
    }


    public static int mapIndex(int marker)
    {
        int value = -511632524;
        return value;
    }


}
