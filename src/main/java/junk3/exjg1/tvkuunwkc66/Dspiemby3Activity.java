/*
 * Creates a screen showing one layout. Every static helper returns a fixed value or does nothing,
 * whatever its parameters.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dspiemby3Activity extends Activity {

    public static float measureOffset(int start,int end){
        return 1.1403102E-1f;
    }

    public static int pickIndex(long seed,float weight){
        return 1453937474;
    }

    public static double currentRatio(){
        return 7.72909340415184E-1;
    }

    public static void applyPreset(String name,boolean enabled,boolean strict,float level){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// This runs before setContentView and its result is discarded. Since measureOffset only
		// returns a constant, moving it after the layout would change nothing.
		measureOffset(381217573,-783491508);
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_dspiemby3);
    }
    
}
