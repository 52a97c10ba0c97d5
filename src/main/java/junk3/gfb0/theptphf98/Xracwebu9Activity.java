/*
 * Creates a screen showing one layout after calling buildKey. The static helpers return fixed
 * values, so buildKey gives the same string key for any ratio, index or weight, and mixSeed gives
 * the same long.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xracwebu9Activity extends Activity {

    public static long mixSeed(String name,float weight,long seed,boolean flag){
        return 6637984441490097141L;
    }

    public static String buildKey(double ratio,int index,float weight){
        return "uicrtvwq";
    }

    public static void logSummary(long seed,double ratio,String name){

    }

    public static int defaultCount(){
        return -1161453530;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		buildKey(0.13149709667405585,-1289795776,0.17233688f);
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_xracwebu9);
    }
    
}
