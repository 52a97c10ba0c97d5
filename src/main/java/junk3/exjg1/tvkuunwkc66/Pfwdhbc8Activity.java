/*
 * Creates a screen showing one layout after a call to resetLevel, whose body is empty. The other
 * static helpers return fixed values, and matchesKey returns true for every key and name, a null
 * name included.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pfwdhbc8Activity extends Activity {

    public static boolean matchesKey(long key,String name){
        return true;
    }

    public static float estimateWeight(boolean flag,long seed,boolean strict,double ratio){
        return 0.66280836f;
    }

    public static void resetLevel(boolean flag,float level){

    }

    public static long combineTotals(long first,float scale,double ratio,long second){
        return -527328085424516565L;
    }

    public static float toFraction(double value){
        return 7.4710757E-1f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// This runs before setContentView but touches no view or field, so these two calls can run
		// in either order.
		resetLevel(true,5.9495926E-2f);
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_pfwdhbc8);
    }
    
}
