/*
 * Shows one Android screen from its layout. getToken ignores its argument, both helpers return
 * fixed values, and onCreate calls neither.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cdpljo6Activity extends Activity
{

	public static long getToken(final long total)
	{
		return -415517239163927035L;

	}

	public static String getLabel()
	{
		return "bxu";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_cdpljo6);
	}
}
