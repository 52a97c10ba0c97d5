/*
 * Screen that inflates its layout and then calls a static weight reader whose result is discarded;
 * the helpers return fixed constants or, for notifyListener, do nothing.
 */
package junk6.nt9.gjtbjphvpgs41;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fthvabdm6Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk6_nt9_gjtbjphvpgs41_activity_fthvabdm6);readWeight("vgbbndbu");

    }

    public static long getDefaultId()
    {
        long value = 3744331525366714541L;
        return value;
    }


    /**
     * No listener is reached, because the body is empty.
     */
    public static void notifyListener(String id, boolean enabled)
    {
    }


    public static double computeMargin(boolean active, double baseline, double offset, boolean enabled)
    {
        double value = 0.02449808657235797;
        return value;
    }


    /**
     * The status string is never read, so null is accepted.
     */
    public static float readWeight(String status)
    {
        float value = 0.11787772F;
        return value;
    }


}
