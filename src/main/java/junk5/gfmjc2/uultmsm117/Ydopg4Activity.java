/*
 * Shows one Android screen from its layout. onCreate first calls getBias, which returns a fixed
 * float that is discarded.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ydopg4Activity extends Activity
{

	public static float getBias()
	{
		return 0.7471938F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Ydopg4Activity.getBias();
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_ydopg4);
	}
}
