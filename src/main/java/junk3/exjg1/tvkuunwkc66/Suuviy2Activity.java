/*
 * Creates a screen that only inflates its layout. blendScore and sampleGain return fixed numbers
 * whatever index, strings or seed they get, so null strings are accepted.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Suuviy2Activity extends Activity {

    public static double blendScore(int index,String first,String second,float weight){
        return 8.560410811046507E-1;
    }

    public static float sampleGain(int index,long seed,int count){
        return 3.4684956E-2f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_suuviy2);
    }
    
}
