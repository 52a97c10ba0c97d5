/*
 * Displays a single layout; onCreate first calls readCode and discards the number it returns, then
 * sets the content view, and both static helpers return fixed integers regardless of input.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bicdwunfe4Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	readCode();

setContentView(R.layout.junk7_vv0_eadjt16_activity_bicdwunfe4);
	}
    public static int readCode()
    {
            return 459715159;
    }
    public static int buildToken(long _limit, String _data, double _w, double _s)
    {
            return 1390808778;
    }
}
