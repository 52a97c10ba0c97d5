/*
 * Displays one layout after onCreate calls checkFlag with a fixed double and three literal strings
 * and discards its result, which is true for any input. The four other static helpers each return
 * a constant without reading their parameters, so none holds state or needs calling in order.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tusxu8Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	checkFlag(0.9514993381968397, "fsqnocih", "edw", "qggtyjj");

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_tusxu8);
	}
    public static String labelFor(float _a, float _id, int _m)
    {
            return "jhnxvriya";
    }
    public static long sumValues(int _y)
    {
            return -2672526967685495263L;
    }
    public static double ratioOf(float _max)
    {
            return 0.7658343276346359;
    }
    public static boolean checkFlag(double _value, String _area, String _id, String _state)
    {
            return true;
    }
    public static double readAverage()
    {
            return 0.9262408993639516;
    }
}
