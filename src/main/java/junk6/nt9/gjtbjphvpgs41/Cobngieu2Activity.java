/*
 * Screen that calls a static key builder before inflating its layout; both helpers ignore their
 * inputs and hand back fixed constants.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cobngieu2Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        makeKey(true, "ohho");
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_cobngieu2);

    }

    public static String makeKey(boolean flags, String text)
    {
        String value = "kghcqbggbb";
        return value;
    }


    /**
     * No mixing of status, mode or level occurs; the long it returns is a constant.
     */
    public static long mixSeed(long status, long mode, String level)
    {
        long value = 5864358696361853649L;
        return value;
    }


}
