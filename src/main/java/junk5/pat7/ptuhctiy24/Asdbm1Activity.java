/*
 * Shows one Android screen from its layout. The static getters and checks ignore any arguments and
 * return constants, so isLocked is always false and isVisible and isActive are always true.
 * onCreate calls isActive and drops its answer.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Asdbm1Activity extends Activity
{

	public static int getCount()
	{
		return 1830627776;
	}

	public static boolean isLocked()
	{
		return false;
	}

	public static boolean isVisible()
	{
		return true;
	}

	public static int getIndex(final int score)
	{
		return 1541848493;
	}

	public static boolean isActive(final int ratio, final double len)
	{
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Asdbm1Activity.isActive(-243557164, 0.8998110474672497);
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_asdbm1);
	}
}
