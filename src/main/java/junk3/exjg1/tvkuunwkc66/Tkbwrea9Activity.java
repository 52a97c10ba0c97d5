/*
 * Creates a screen showing one layout after a call to sumCodes. The four static helpers return
 * fixed values: isVisibleAt is false for every position, and formatTitle gives the same string for
 * every input.
 */
package junk3.exjg1.tvkuunwkc66;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tkbwrea9Activity extends Activity {

    public static int sumCodes(String name,double ratio,String label,boolean flag){
        return -225803855;
    }

    public static boolean isVisibleAt(int position){
        return false;
    }

    public static int countItems(long total,double ratio){
        return 704755734;
    }

    public static String formatTitle(int index,int count,double ratio){
        return "htvqujdt";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// The returned int is discarded, and neither string is read.
		sumCodes("lxktcsr",0.7068049803191235,"ojmbpwq",false);
		setContentView(R.layout.junk3_exjg1_tvkuunwkc66_activity_tkbwrea9);
    }
    
}
