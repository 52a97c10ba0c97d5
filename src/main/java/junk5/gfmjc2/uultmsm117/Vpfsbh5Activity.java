/*
 * Shows one Android screen from its layout. getDelay and getLimit ignore their arguments and
 * return fixed numbers. onCreate calls getLimit and drops the result before setting the layout.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vpfsbh5Activity extends Activity
{

	public static long getDelay(final double fv,
	                            final int lvl,
	                            final float factor)
	{

		return -5571169969926371739L;

	}

	public static int getLimit(final long asize,
	                           final String keyvalue,
	                           final double key)
	{

		return 95352136;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getLimit reads none of these arguments, so they do not affect what is displayed.
		Vpfsbh5Activity.getLimit(-2918604930065471699L, "arcxqp",
		                         0.16195479230755816);
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_vpfsbh5);
	}
}
