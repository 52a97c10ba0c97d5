/*
 * Presents one layout; onCreate reads the fixed long from readStamp and discards it before
 * inflating the view, while warmUp and flushCache have empty bodies and readLevel returns a
 * constant.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Etkkqk7Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	readStamp();

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_etkkqk7);
	}
    public static void warmUp()
  {

  }
    public static long readStamp()
    {
            return 806008004981848635L;
    }
    public static void flushCache()
  {

  }
    public static float readLevel()
    {
            return 0.0361616F;
    }
}
