/*
 * Creates a screen that inflates one layout and then calls clampFactor. All three static helpers
 * return fixed numbers, so clampFactor gives the same float whether its flag is true or false.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yosfr2Activity extends Activity {

    public static double weighRatio(double ratio,boolean flag,float weight,boolean strict){
        return 8.658656586270067E-1;
    }

    public static float clampFactor(boolean flag){
        return 7.706799E-1f;
    }

    public static int pickRank(double ratio,boolean flag,String name,int index){
        return 87115035;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_yosfr2);
		clampFactor(false);
    }
    
}
