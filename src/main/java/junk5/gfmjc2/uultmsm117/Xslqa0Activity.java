/*
 * Shows one Android screen from its layout. The static helpers ignore their arguments: three
 * return fixed numbers and updateDisplay does nothing. onCreate calls updateDisplay once the
 * layout is in place.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xslqa0Activity extends Activity
{

	public static long getBase(final long sec, final long num, final int seqno)
	{

		return 3160099983578070657L;

	}

	public static void updateDisplay(final int index,
	                                 final float cfg,
	                                 final boolean flag,
	                                 final boolean y)
	{
	}

	public static double getScore(final String prefix)
	{
		return 0.8447761814264423;
	}

	public static float getMultiplier(final double countval,
	                                  final int index,
	                                  final String uri)
	{
		return 0.49999022F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_xslqa0);
		// updateDisplay has an empty body, so the views just inflated are left exactly as the
		// layout defines them.
		Xslqa0Activity.updateDisplay(-1746996466, 0.2718795F, false, true);
	}
}
