/*
 * Shows one Android screen from its layout. The static helpers ignore their arguments and return
 * fixed values or nothing. onCreate calls resetCounter only after the layout has been set.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gxlog3Activity extends Activity
{

	public static void resetCounter(final int seq, final long row)
	{

	}	public static int countMatches(final long cond,
	                               final String endIndex,
	                               final String multipliervalue)
	{
		return 849618773;
	}

	public static float getFactor()
	{
		return 0.3814211F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_gxlog3);
		// resetCounter has an empty body, so calling it after setContentView alters nothing on
		// screen.
		Gxlog3Activity.resetCounter(-526141683, -6562030831357600651L);
	}

	
}
