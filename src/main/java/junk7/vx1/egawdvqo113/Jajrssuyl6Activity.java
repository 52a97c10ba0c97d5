/*
 * Shows a single layout; onCreate calls readTotal, which returns a fixed integer, and ignores the
 * value before setting the content view.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jajrssuyl6Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	readTotal();

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_jajrssuyl6);
	}
    public static int readTotal()
    {
            return -850609437;
    }
}
