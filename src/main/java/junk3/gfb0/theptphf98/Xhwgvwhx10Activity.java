/*
 * Creates a screen that inflates one layout and then calls dispatchEvent, whose body is empty, so
 * no event leaves this activity.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xhwgvwhx10Activity extends Activity {

    public static void dispatchEvent(int code,long seed,float weight,long stamp){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_xhwgvwhx10);
		dispatchEvent(-750534527,-769945050485605789L,7.739812E-2f,-7622201416971434094L);
    }
    
}
