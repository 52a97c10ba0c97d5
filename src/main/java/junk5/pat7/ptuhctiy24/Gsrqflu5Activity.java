/*
 * Shows one Android screen from its layout. onCreate first calls applyOffset, whose body is empty,
 * so the factor passed has no effect.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gsrqflu5Activity extends Activity
{

	public static void applyOffset(final double factor)
	{

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Gsrqflu5Activity.applyOffset(0.5632237674987234);
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_gsrqflu5);
	}
}
