/*
 * Creates a screen showing one layout. Of the five static helpers, the two booleans always return
 * false, the two longs return fixed constants, and setThreshold has an empty body.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hdbyemh10Activity extends Activity {

    public static void setThreshold(double threshold){

    }

    public static boolean isEnabledFor(float rate,int index,boolean flag){
        return false;
    }

    public static boolean isReady(){
        return false;
    }

    public static long defaultTimeout(){
        return -5173769877035394494L;
    }

    public static long computeDelay(boolean flag,float rate,int index,double limit){
        return 2803814303224001541L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_hdbyemh10);
		// setThreshold keeps no state, so the threshold passed here is not stored anywhere a later
		// call could read it.
		setThreshold(3.863730841898845E-1);
    }
    
}
