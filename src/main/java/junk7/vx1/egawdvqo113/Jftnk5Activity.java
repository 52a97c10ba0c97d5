/*
 * Displays one layout after onCreate calls countRows and discards the constant integer it returns.
 * The other helpers likewise return fixed values without reading their parameters, except
 * recordSample, whose body is empty, so nothing is stored between calls.
 */
package junk7.vx1.egawdvqo113;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jftnk5Activity extends Activity  {

    @Override
	public void onCreate(Bundle savedState)  {
		super.onCreate(savedState); 
        	countRows();

setContentView(R.layout.junk7_vx1_egawdvqo113_activity_jftnk5);
	}
    public static float readFactor(long _ts)
    {
            return 0.3981322F;
    }
    public static void recordSample(boolean _code, double _name, long _work, long _ts)
  {

  }
    public static String tagName(boolean _key, boolean _limit, boolean _state, double _token)
    {
            return "xyuags";
    }
    public static String buildSummary(String _gap, long _big, long _rate)
    {
            return "epnvqkegit";
    }
    public static int countRows()
    {
            return -434893676;
    }
}
