/*
 * Creates a screen showing one layout after calling flushBuffer. Three helpers return fixed
 * values, and flushBuffer and drawSegment have empty bodies, so the class holds no buffer or
 * drawing state between calls.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uolsgvvh5Activity extends Activity {

    public static double averageRate(int first,int second){
        return 1.3402562805136464E-1;
    }

    public static void flushBuffer(float level,boolean flag){

    }

    /**
     * The body is empty, so any steps value, zero or negative included, passes without error.
     */
    public static void drawSegment(double startX,double endX,double y,int steps){

    }

    public static float weightFor(boolean flag,String name,int index){
        return 9.8533946E-1f;
    }

    public static String versionTag(){
        return "rif";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		flushBuffer(0.34653836f,false);
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_uolsgvvh5);
    }
    
}
