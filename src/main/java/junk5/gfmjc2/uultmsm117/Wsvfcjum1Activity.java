/*
 * Shows one Android screen from its layout. getRate, getStamp and computeChecksum each ignore
 * their arguments and return a constant, so computeChecksum does not depend on the index or label
 * passed. onCreate calls getStamp and drops its value.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wsvfcjum1Activity extends Activity
{
	public static double getRate(final boolean flag, final String index)
	{
		return 0.7379593682665206;

	}

	public static long getStamp(final boolean flag, final String index)
	{

		return -1735855344341031601L;

	}

	public static int computeChecksum(final long currsecs,
	                                  final long num,
	                                  final String index,
	                                  final String createConnectionLabel)
	{

		return -839265686;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Wsvfcjum1Activity.getStamp(false, "wbb");
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_wsvfcjum1);
	}
}
