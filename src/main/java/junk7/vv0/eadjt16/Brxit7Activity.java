/*
 * Sets up one screen whose onCreate only chains to the framework and inflates its layout; the four
 * static helpers are not called here and each returns a constant.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Brxit7Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 

setContentView(R.layout.junk7_vv0_eadjt16_activity_brxit7);
	}
    /**
     * Returns the same ratio for every width, height, limit and offset it receives.
     */
    public static double scaleRatio(float _width, float _height, long _limit, long _offset)
    {
            return 0.8457402210528465;
    }
    public static int offsetValue(float _w, float _off, boolean _in, float _cap)
    {
            return -85440249;
    }
    public static int pickIndex(boolean _was)
    {
            return 1045260577;
    }
    public static double weighFactor(long _level, float _f)
    {
            return 0.5962084941309844;
    }
}
