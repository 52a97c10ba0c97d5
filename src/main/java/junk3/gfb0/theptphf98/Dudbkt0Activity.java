/*
 * Creates a screen showing one layout after calling isValidToken. The static helpers return fixed
 * results, so isValidToken accepts every token, isInRange rejects every value and logEvent records
 * nothing.
 */
package junk3.gfb0.theptphf98;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dudbkt0Activity extends Activity {

    public static int lookupIndex(long key,String name,int index,boolean flag){
        return -388583447;
    }

    public static float normalizeValue(float value){
        return 3.2858884E-1f;
    }

    public static boolean isValidToken(String token){
        return true;
    }

    public static boolean isInRange(double value,float limit){
        return false;
    }

    public static void logEvent(String first,double ratio,String second,String third){

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);	
		// The boolean answer is discarded, so even a false result would not stop the layout from
		// being set.
		isValidToken("drka");
		setContentView(R.layout.junk3_gfb0_theptphf98_activity_dudbkt0);
    }
    
}
