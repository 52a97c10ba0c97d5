/*
 * Shows one layout; onCreate first calls verifyToken with literal arguments and ignores its
 * answer, which is true for every input, before inflating the view.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vhxvxp2Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	verifyToken("imhydpi", -1342199850073172753L, 648102328, 0.9069715030324);

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_vhxvxp2);
	}
    public static boolean verifyToken(String _a, long _a2, int _type, double _y)
    {
            return true;
    }
}
