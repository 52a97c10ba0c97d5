/*
 * Shows one Android screen from its layout. Each static helper ignores its arguments and returns a
 * fixed value or nothing, so isReady is true for every input. onCreate calls only getOffset.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xdeiehkup2Activity extends Activity
{

	public static double getWeight()
	{
		return 0.511986125906313;
	}

	public static boolean isReady(final boolean y, final long mult)
	{
		return true;
	}

	public static void notifyUser(final boolean condition, final String val)
	{
	}

	public static long getOffset(final String factorval,
	                             final String size,
	                             final boolean y)
	{
		return -5433109871399803721L;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned offset is discarded.
		getOffset("dffs", "wxvodjdhs", false);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_xdeiehkup2);
	}
}
