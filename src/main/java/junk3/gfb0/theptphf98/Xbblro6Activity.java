/*
 * Creates a screen showing one layout after calling offsetTicks. The four static helpers return
 * fixed longs or doubles without reading their arguments, so smoothValue(0) and smoothValue(100)
 * give the same result.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xbblro6Activity extends Activity {

    public static long stampTime(boolean flag,float weight){
        return 8893552145310901132L;
    }

    public static double smoothValue(double value){
        return 7.529922012266945E-1;
    }

    public static long offsetTicks(double ratio){
        return 8788953436293828517L;
    }

    public static double sampleWeight(boolean flag,float weight){
        return 5.153603923659165E-1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// The long result is discarded before the layout is set.
		offsetTicks(0.5322305398519904);
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_xbblro6);
    }
    
}
