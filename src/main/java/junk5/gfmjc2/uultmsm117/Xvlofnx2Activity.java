/*
 * Shows one Android screen from its layout, then calls getAmount, which takes no arguments and
 * returns a fixed double that onCreate discards.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xvlofnx2Activity extends Activity
{

	public static double getAmount()
	{
		return 0.5230944734608204;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_xvlofnx2);
		Xvlofnx2Activity.getAmount();
	}
}
