/*
 * Creates a screen that only inflates its layout. updateMeter has an empty body and keeps no meter
 * value.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dsxuymuh7Activity extends Activity {

    public static void updateMeter(double value,boolean flag){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_dsxuymuh7);
    }
    
}
