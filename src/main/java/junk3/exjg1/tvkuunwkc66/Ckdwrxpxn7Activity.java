/*
 * Creates a screen that inflates one layout. Its static helpers ignore their arguments: one
 * returns a fixed double and one does nothing.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ckdwrxpxn7Activity extends Activity {

    public static double computeRatio(float scale,String label){
        return 4.472602165892676E-1;
    }

    public static void recordSample(String label,long stamp,float gain){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_ckdwrxpxn7);
		// The returned double is dropped, so this call never affects the screen.
		computeRatio(0.5674356f,"eeqhtwttuc");
    }
    
}
