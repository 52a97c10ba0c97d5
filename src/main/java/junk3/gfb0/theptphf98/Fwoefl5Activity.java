/*
 * Creates a screen that only inflates its layout. None of its five static helpers is called from
 * onCreate, and each returns a fixed value or does nothing whatever its input.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fwoefl5Activity extends Activity {

    public static long timestampFor(float weight,int index){
        return 4054505429904057891L;
    }

    /**
     * The body is empty, so start greater than end, or NaN, is accepted without complaint.
     */
    public static void recordRange(double start,double end,long seed){

    }

    public static boolean isActive(){
        return true;
    }

    public static float deriveOffset(float first,double ratio,float second){
        return 2.8273213E-1f;
    }

    public static int countMatches(boolean flag,long seed,boolean strict){
        return -1284010787;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_fwoefl5);
    }
    
}
