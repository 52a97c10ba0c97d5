/*
 * Creates a screen that only inflates its layout. The three static helpers return fixed values
 * without reading their arguments, so mapCode gives the same int for every code.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pwexco1Activity extends Activity {

    public static String labelText(){
        return "hwx";
    }

    public static int hashState(long seed,double ratio,long offset,double scale){
        return 1297464913;
    }

    public static int mapCode(int code){
        return -1874500869;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_pwexco1);
    }
    
}
