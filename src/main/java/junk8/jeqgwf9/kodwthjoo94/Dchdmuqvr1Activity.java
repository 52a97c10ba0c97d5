/*
 * Shows a single screen whose onCreate runs the platform setup, then checkLimit, then sets its
 * layout. The four static helpers ignore their arguments, so tagFor, mapValue, checkLimit and
 * countMatches each yield one fixed value.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dchdmuqvr1Activity extends Activity{

    public static String tagFor(String label){
        return "rjrmqykwio";
    }

    public static float mapValue(double factor, String tag, boolean flag, int index){
        return 0.9360948F;
    }

    public static boolean checkLimit(float minimum, double factor, boolean enabled, long timestamp){
        return false;
    }

    public static int countMatches(boolean enabled, String tag, boolean flag){
        return 532564284;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkLimit always returns false, and the result is not kept, so this line does not
        // affect the layout.
        checkLimit(0.092608035F, 0.41772243995978886, true, 5973225336612356167L);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_dchdmuqvr1);
    }
}
