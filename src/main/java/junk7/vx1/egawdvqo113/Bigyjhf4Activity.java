/*
 * Shows one layout after onCreate calls mixLabels with a fixed double and two literal strings and
 * drops the integer it returns, while the two boolean helpers both answer false whatever they are
 * given.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bigyjhf4Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	mixLabels(0.5571943822724935, "jycfl", "vyerrv");

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_bigyjhf4);
	}
    public static boolean isNegative(double _level)
    {
            return false;
    }
    public static boolean isEmpty()
    {
            return false;
    }
    public static int mixLabels(double _hour, String _date, String _action)
    {
            return 411448644;
    }
}
