/*
 * Shows one fixed screen: onCreate runs the static readiness check, drops its result, then
 * inflates the activity's layout, and both static helpers return constants whatever they are
 * given.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Banemwv0Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	isReady();

setContentView(R.layout.junk7_vv0_eadjt16_activity_banemwv0);
	}
    public static int computeSeed(double _x, int _nd)
    {
            return -1394561561;
    }
    public static boolean isReady()
    {
            return true;
    }
}
