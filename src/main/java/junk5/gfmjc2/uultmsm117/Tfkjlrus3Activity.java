/*
 * Shows one Android screen from its layout. onCreate calls formatCode, which ignores the float and
 * returns a fixed string, and then discards that string.
 */
package junk5.gfmjc2.uultmsm117;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tfkjlrus3Activity extends Activity
{

	public static String formatCode(final float denominator)
	{
		return "taijwkk";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Tfkjlrus3Activity.formatCode(0.17970473F);
		this.setContentView(R.layout.junk5_gfmjc2_uultmsm117_activity_tfkjlrus3);
	}
}
