/*
 * Shows one Android screen from its layout. buildMessage, getExpiry and getRadius each ignore
 * their arguments and return a fixed string or number. onCreate calls only getRadius, discarding
 * the value, before setting the layout.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gerrn4Activity extends Activity
{

	public static String buildMessage(final double itemtargetValue,
	                                  final String uri,
	                                  final String index,
	                                  final float iterationsupplier)
	{
		return "hjrorwbjw";

	}

	public static long getExpiry(final int delay,
	                             final long sender,
	                             final boolean key,
	                             final String len)
	{

		return 2910322648710620373L;

	}

	public static double getRadius()
	{
		return 0.41913988978125516;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This call yields the same value on every creation, including recreation with a saved
		// state.
		Gerrn4Activity.getRadius();
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_gerrn4);
	}
}
