/*
 * Creates a screen that inflates one layout and then calls generateSeed. Every helper returns a
 * fixed value or does nothing, so generateSeed yields the same long on every call.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ivjcb8Activity extends Activity {

    public static void resetState(){

    }

    public static boolean shouldRefresh(boolean flag,long seed,double ratio){
        return true;
    }

    public static double computeFactor(float weight,double ratio){
        return 5.114730674256915E-1;
    }

    /**
     * text and name are never parsed, so null or malformed strings still return the same stamp.
     */
    public static long parseStamp(String text,long seed,String name){
        return 1601188588274114966L;
    }

    public static long generateSeed(){
        return 8987703290602199740L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_ivjcb8);
		generateSeed();
    }
    
}
