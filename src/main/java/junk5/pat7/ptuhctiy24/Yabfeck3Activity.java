/*
 * Shows one Android screen from its layout. The static helpers ignore their arguments and return a
 * fixed string, false, a fixed long or nothing. onCreate calls getLabelText and discards the
 * string before setting the layout.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yabfeck3Activity extends Activity
{

	public static String getLabelText()
	{
		return "tgrsnlv";
	}

	public static void logMessage(final String value, final int sessionvalue)
	{
	}
	public static boolean isInRange(final double weight, final double prefix)
	{
		return false;
	}

	public static long getInterval(final int limitval)
	{
		return 2760464945956019206L;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Yabfeck3Activity.getLabelText();
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_yabfeck3);
	}
}
