/*
 * Presents one layout; onCreate calls tagFor with a fixed float and ignores the short string it
 * returns, then inflates the view, while deriveKey returns a fixed long for any input.
 */
package junk7.vv0.eadjt16;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gwdmcy2Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	tagFor(0.6682637F);

setContentView(R.layout.junk7_vv0_eadjt16_activity_gwdmcy2);
	}
    public static long deriveKey(float _action, String _ts, int _height, long _total)
    {
            return -634040722966573250L;
    }
    public static String tagFor(float _end)
    {
            return "fkl";
    }
}
