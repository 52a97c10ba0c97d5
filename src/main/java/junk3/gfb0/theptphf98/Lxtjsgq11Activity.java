/*
 * Creates a screen showing one layout after calling applyOptions, whose body is empty. checkLimits
 * returns false for any min, max and seed, even when min is below max.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lxtjsgq11Activity extends Activity {

    public static void applyOptions(long seed,boolean flag,int index){

    }

    public static boolean checkLimits(float min,float max,long seed){
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		applyOptions(1888584132208498949L,true,893118985);
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_lxtjsgq11);
    }
    
}
