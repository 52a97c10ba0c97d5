/*
 * Shows one Android screen from its layout resource. The static helpers ignore their arguments and
 * either return fixed values or do nothing. onCreate calls only recordEvent, which has an empty
 * body.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aqxjs0Activity extends Activity
{

	public static float measureLevel(final int value, final boolean flag)
	{
		return 0.736466F;
	}

	public static float computeRatio(final float multiplier,
	                                 final String label)
	{
		return 0.47507787F;
	}

	public static long getSeed()
	{
		return 3229973571257644689L;
	}

	public static void applyAdjustment(final int setting,
	                                   final boolean y,
	                                   final double multiplier)
	{
	}

	public static void recordEvent(final long maxIterations, final String index)
	{

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// recordEvent has no body, so this call leaves no state behind, and moving it after
		// setContentView would not change the screen.
		Aqxjs0Activity.recordEvent(2037086225367194273L, "prrnfv");
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_aqxjs0);
	}
}
