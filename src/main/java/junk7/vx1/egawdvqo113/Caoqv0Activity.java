/*
 * Displays one layout; onCreate first calls shiftCount with a fixed long and ignores the integer
 * it returns. The other helpers return constants or, for logEvent, do nothing, so no state passes
 * between them.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Caoqv0Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	shiftCount(6413560907194336999L);

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_caoqv0);
	}
    public static double ratioFor(boolean _limit, int _score)
    {
            return 0.45554540803344423;
    }
    public static int shiftCount(long _start)
    {
            return -1719559715;
    }
    public static String titleFor(int _limit)
    {
            return "uteet";
    }
    public static int countSteps()
    {
            return -623295933;
    }
    /**
     * Empty body; neither argument is read.
     */
    public static void logEvent(boolean _item, String _value)
  {

  }
}
