/*
 * Inflates one layout, then calls checkAccess with literal values and discards its result, which
 * is false for every input, while hashName and pickCode return fixed integers without reading
 * their arguments.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wuqnpwhj9Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 

setContentView(R.layout.junk7_vv0_eadjt16_activity_wuqnpwhj9);
        	checkAccess("bljrveesnu", -469814971332023209L);
	}
    public static boolean checkAccess(String _count, long _type)
    {
            return false;
    }
    public static int hashName(String _token)
    {
            return 1978411870;
    }
    public static int pickCode(boolean _mask, String _width, long _start)
    {
            return -227767306;
    }
}
