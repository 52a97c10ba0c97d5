/*
 * Creates a screen that inflates one layout and then makes one call whose result is discarded.
 * Both static helpers return fixed float or double constants whatever their inputs.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dnhpst4Activity extends Activity {

    public static float readBrightness(){
        return 9.174827E-1f;
    }

    public static double scaleValue(float factor,long offset,int count){
        return 8.234319698118684E-1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_dnhpst4);
		scaleValue(0.5961109f,-8212101797337792019L,-624900797);
    }
    
}
