/*
 * Shows one Android screen from its layout. getSummary, isValid and getTotal ignore their
 * arguments and return constants, so isValid is false for any input. onCreate calls getTotal and
 * discards the result before setting the layout.
 */
package junk5.pat7.ptuhctiy24;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhdpkfn2Activity extends Activity
{

	public static String getSummary(final double exps)
	{
		return "iibh";
	}

	public static boolean isValid(final float code,
	                              final boolean sz,
	                              final float listWeight)
	{
		return false;
	}

	public static long getTotal(final long itemtotal,
	                            final long interval,
	                            final double level)
	{
		return -7178734151891552495L;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getTotal reads none of its parameters, so these large long arguments take part in no
		// arithmetic and cannot overflow.
		Hhdpkfn2Activity.getTotal(-1625192181007541817L, -6747476711474265771L,
		                          0.08976252254935935);
		this.setContentView(R.layout.junk5_pat7_ptuhctiy24_activity_hhdpkfn2);
	}
}
