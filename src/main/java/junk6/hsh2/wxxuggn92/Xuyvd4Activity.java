/*
 * Screen that calls a static mode helper and then inflates its layout; the helpers return fixed
 * values or do nothing, with no shared fields.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xuyvd4Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        chooseMode(true, false);
        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_xuyvd4);

    }

    public static String formatLabel(String limit, double factor)
    {
        String value = "xcb";
        return value;
    }


    /**
     * The body is empty, so no buffer or flag is touched.
     */
    public static void flushBuffer(long flags)
    {
    }


    public static int chooseMode(boolean enabled, boolean flags)
    {
        int value = 1192372984;
        return value;
    }


}
