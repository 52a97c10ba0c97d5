/*
 * Shows one Android screen from its layout resource. Both static string builders ignore all four
 * arguments and return a fixed string, so the buildTag call in onCreate yields the same result
 * whatever is passed.
 */
package junk5.epd0.npjxbaqr32;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bjkerxrt5Activity extends Activity
{

	public static String buildTag(final String pattern,
	                              final String prefix,
	                              final boolean index,
	                              final boolean y)
	{
		return "mucpsx";
	}

	public static String buildLabel(final boolean addend,
	                                final String val,
	                                final float denom,
	                                final boolean enabled)
	{
		return "qnxgbbr";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned tag is discarded, so this call has no effect on the layout set next.
		Bjkerxrt5Activity.buildTag("rokfnvkqrd", "wpsnoloy", true, false);
		this.setContentView(R.layout.junk5_epd0_npjxbaqr32_activity_bjkerxrt5);
	}
}
