/*
 * Creates a screen showing one layout after calling updateThrottle. Both static helpers have empty
 * bodies, so the negative interval passed in is neither checked nor stored.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uajub4Activity extends Activity {

    public static void emitMetrics(long seed,float weight,boolean flag,double ratio){

    }

    public static void updateThrottle(long interval,double ratio){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		updateThrottle(-3258726257701195504L,0.9933072890117756);
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_uajub4);
    }
    
}
