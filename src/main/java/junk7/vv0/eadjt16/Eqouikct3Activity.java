/*
 * Shows a single layout; onCreate passes a fixed double to applyDelay, whose body is empty, before
 * setting the content view, and the other two static helpers return constants without reading
 * their arguments.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eqouikct3Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	applyDelay(0.3643141367037548);

setContentView(R.layout.junk7_vv0_eadjt16_activity_eqouikct3);
	}
    public static String describeLevel(float _label)
    {
            return "hxllnjft";
    }
    public static double measureSpan(int _offset, String _result, boolean _out)
    {
            return 0.9693292267961626;
    }
    public static void applyDelay(double _count)
  {

  }
}
