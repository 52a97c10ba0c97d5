/*
 * Shows one Android screen from its layout. getTimestamp ignores all three arguments and returns
 * the same long on each call; onCreate computes that value and drops it before setting the layout.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tcdflj1Activity extends Activity
{

	public static long getTimestamp(final double version,
	                                final boolean key,
	                                final boolean strict)
	{
		return 8129433268258082299L;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Tcdflj1Activity.getTimestamp(0.5805390307578283, true, false);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_tcdflj1);
	}
}
