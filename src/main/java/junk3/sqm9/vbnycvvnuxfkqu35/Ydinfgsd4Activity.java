/*
 * An Android screen that inflates its layout after calling one static helper; each of its helpers
 * either returns a fixed literal or does nothing, and none reads its arguments.
 */
package junk3.sqm9.vbnycvvnuxfkqu35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ydinfgsd4Activity extends Activity {
    public static double computeRate(int count, String unit, double base, String label){
        return 0.9363127051994455;
    }

    /**
     * Reports false for every input, so any caller branching on it always takes the disabled path.
     */
    public static boolean isEnabled(double value, long time, float factor, String key ){
        return false;
    }

    public static void notifyChange(double value){
    }

    public static String getKeyName(int index, double value){
        return "mvymrqbd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The negative count and the two strings pass through unread, and the fixed result is
        // discarded.
        computeRate(-1792590437,"peixo",0.9847473424916784,"asfj");
        setContentView(R.layout.junk3_sqm9_vbnycvvnuxfkqu35_activity_ydinfgsd4);
    }
}
