/*
 * Displays one layout after onCreate calls sampleLevel with literal arguments and discards the
 * float it returns. Every static helper here returns a constant and ignores its parameters, so no
 * state is kept between calls.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sivtmccuj10Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	sampleLevel("swtwrrgfg", 0.36792070290074974, -8629480589739600128L, -978342614);

setContentView(R.layout.junk7_vv0_eadjt16_activity_sivtmccuj10);
	}
    public static String labelPair(long _start, long _depth)
    {
            return "tcgfmd";
    }
    /**
     * Reports false on every call.
     */
    public static boolean isDisabled()
    {
            return false;
    }
    public static float sampleLevel(String _name, double _count, long _work, int _difficulty)
    {
            return 0.23397279F;
    }
    public static long sumTicks(double _index, int _rate, boolean _width)
    {
            return 4621275518640177943L;
    }
}
