/*
 * Presents a single layout, calling spanLength with fixed ints and floats in onCreate and ignoring
 * the long it yields before the view is set. Each of the five static helpers returns a constant
 * regardless of arguments, so none reads or stores state.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wivhabeks5Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	spanLength(-365437704, 1297804921, 0.5996383F, 0.6759209F);

setContentView(R.layout.junk7_vv0_eadjt16_activity_wivhabeks5);
	}
    public static String nameFor(String _id, int _mask)
    {
            return "cnjisv";
    }
    public static int countItems()
    {
            return -700691004;
    }
    public static long spanLength(int _min, int _sy, float _x, float _hour)
    {
            return 6443394483915480897L;
    }
    public static String joinTitles(String _result, String _seed, boolean _ts, String _start)
    {
            return "nrmkqqvw";
    }
    /**
     * Reports true for any input.
     */
    public static boolean isVisible(long _type, boolean _flags, String _action)
    {
            return true;
    }
}
