/*
 * Shows one Android screen from its layout. The static helpers ignore their arguments: toggleFlag
 * does nothing, isAllowed is always false and the two getters return fixed ints. onCreate calls
 * getPriority once the layout is set.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ubxdmp0Activity extends Activity
{

	public static void toggleFlag(final boolean flag)
	{
	}

	public static boolean isAllowed(final boolean flag)
	{
		return false;
	}

	public static int getRange(final String size,
	                           final double len,
	                           final boolean flag)
	{
		return -1375048992;
	}

	public static int getPriority(final String key, final String size)
	{
		return 251986414;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_ubxdmp0);
		Ubxdmp0Activity.getPriority("bohmgbjld", "tuer");
	}
}
