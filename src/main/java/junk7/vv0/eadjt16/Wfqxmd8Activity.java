/*
 * Displays one layout; before inflating it, onCreate calls clampTotal with literal values and
 * discards the long it returns. The remaining static helpers either do nothing or return
 * constants, and none depends on call order.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wfqxmd8Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	clampTotal(2246636758868931149L, "pffijfckf", -487091947);

setContentView(R.layout.junk7_vv0_eadjt16_activity_wfqxmd8);
	}
    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetState()
  {

  }
    public static float baseRatio()
    {
            return 0.4974143F;
    }
    public static long clampTotal(long _point, String _flags, int _gap)
    {
            return 6439733753319728301L;
    }
    public static float scaleFactor(double _w, String _tag)
    {
            return 0.8061402F;
    }
    public static double weightTotal(long _depth, String _seed, double _ts)
    {
            return 0.4449516253677943;
    }
}
