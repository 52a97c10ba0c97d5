/*
 * Creates a screen showing one layout after calling blendValues. readRatio and blendValues return
 * fixed floats whatever their inputs, and renderFrame has an empty body.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Elwdk3Activity extends Activity {

    public static float readRatio(long seed){
        return 2.2437805E-1f;
    }

    public static float blendValues(float first,float second){
        return 5.0153977E-1f;
    }

    public static void renderFrame(int index,double ratio){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// For example, 0.38504285 and 0.65347606 go in and 5.0153977E-1 comes out, and any other
		// pair gives that same float.
		blendValues(0.38504285f,0.65347606f);
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_elwdk3);
    }
    
}
