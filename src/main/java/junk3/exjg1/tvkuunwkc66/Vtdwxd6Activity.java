/*
 * Creates a screen that inflates one layout and then calls decorateName. All four static helpers
 * return fixed strings or doubles, so decorateName gives the same text for any name or flag.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vtdwxd6Activity extends Activity {

    public static String decorateName(String name,boolean flag){
        return "mfnnl";
    }

    public static double adjustAmount(double amount,String name,float scale){
        return 7.8245027480602E-1;
    }

    public static String sourceLabel(){
        return "svtvth";
    }

    public static double scoreEntries(int index,long seed,String name){
        return 5.55949458437259E-1;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_vtdwxd6);
		// This runs after setContentView, and its returned string is not placed in any view.
		decorateName("ywkbgpqsa",true);
    }
    
}
