/*
 * Inflates one layout in onCreate and afterwards calls mergeFlags, whose fixed return value is
 * discarded, so its place after setContentView changes nothing; formatLabel likewise returns a
 * constant double.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Droqqads6Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 

setContentView(R.layout.junk7_vv0_eadjt16_activity_droqqads6);
        	mergeFlags(true, true);
	}
    public static int mergeFlags(boolean _width, boolean _height)
    {
            return -820990096;
    }
    public static double formatLabel(float _hour, boolean _rate, String _index)
    {
            return 0.702647280787942;
    }
}
