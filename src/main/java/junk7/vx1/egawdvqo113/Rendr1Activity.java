/*
 * Presents a single layout; onCreate calls loadLimit, ignores the constant integer it returns, and
 * then sets the content view, while scoreLevel returns a fixed float for any inputs.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rendr1Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	loadLimit();

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_rendr1);
	}
    public static int loadLimit()
    {
            return -1800847019;
    }
    public static float scoreLevel(boolean _isVisible, boolean _height, int _m)
    {
            return 0.9251025F;
    }
}
