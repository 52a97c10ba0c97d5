/*
 * Creates a screen showing one layout after calling selectCount, which returns one fixed negative
 * int for any flag, ratio or name.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tcbhty0Activity extends Activity {

    public static int selectCount(boolean flag,double ratio,String name){
        return -174612867;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		selectCount(true,0.47245899802351465,"tukn");
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_tcbhty0);
    }
    
}
