/*
 * Shows one layout; onCreate calls stampTime with false and drops the fixed long it returns, then
 * inflates the view, while notifyUser has an empty body.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qitwptyk3Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	stampTime(false);

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_qitwptyk3);
	}
    public static void notifyUser(int _essence, String _count, String _limit)
  {

  }
    public static long stampTime(boolean _open)
    {
            return 909704224183448070L;
    }
}
