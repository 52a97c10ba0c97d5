/*
 * Shows one Android screen from its layout. The static helpers return fixed values whatever they
 * are given, so isEnabled is true for every key and offset. onCreate calls isEnabled before
 * setting the layout.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ypnwbhrd4Activity extends Activity
{

	public static float blendValues(final float part1,
	                                final float part2,
	                                final long index)
	{
		return 0.16239107F;
	}

	public static int getRetryCount(final long size, final boolean flag)
	{
		return 1566451448;
	}

	public static boolean isEnabled(final double key, final long offset)
	{
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Ypnwbhrd4Activity.isEnabled(0.5713628534832815, -6532711941020172590L);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_ypnwbhrd4);
	}
}
