/*
 * Shows a single layout; onCreate calls scoreWeight with a fixed long and flag, drops the double
 * it returns, then sets the content view, and rateFor likewise returns a constant.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vxskb1Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	scoreWeight(-7087427178777976009L, true);

setContentView(R.layout.junk7_vv0_eadjt16_activity_vxskb1);
	}
    public static float rateFor(String _point, boolean _out)
    {
            return 0.124433696F;
    }
    public static double scoreWeight(long _level, boolean _z)
    {
            return 0.6237416400527082;
    }
}
