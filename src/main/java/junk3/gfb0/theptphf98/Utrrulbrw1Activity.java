/*
 * Creates a screen that only inflates its layout. isWithinBounds returns false even for a value
 * between min and max, and describeKind and scoreText return fixed text and numbers.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Utrrulbrw1Activity extends Activity {

    public static boolean isWithinBounds(float value,float min,float max,String name){
        return false;
    }

    public static String describeKind(){
        return "asajuxuaj";
    }

    public static double scoreText(String text,float weight,int index,boolean flag){
        return 8.296869302502676E-1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_utrrulbrw1);
    }
    
}
