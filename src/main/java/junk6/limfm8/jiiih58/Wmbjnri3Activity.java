/*
 * Screen that calls a static tag formatter and then inflates its layout; its five helpers each
 * return a fixed string, long, boolean or int, with no shared state between them.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wmbjnri3Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        formatTag(574120774, "adtltxro");
        setContentView(R.layout.junk6_limfm8_jiiih58_activity_wmbjnri3);

    }

    /**
     * Neither level nor id reaches the output; the same string comes back on each call.
     */
    public static String formatTag(int level, String id)
    {
        String value = "lmjgdyewgd";
        return value;
    }


    public static long getBaseTime()
    {
        long value = -6738961813283034968L;
        return value;
    }


    /**
     * Reports false on every call.
     */
    public static boolean isLocked()
    {
        boolean value = false;
        return value;
    }


    public static String renderHint(int level, String text, boolean flags, float amount)
    {
        String value = "pwy";
        return value;
    }


    public static int countRetries(long offset, int threshold, float delta, long baseline)
    {
        int value = 758756198;
        return value;
    }


}
