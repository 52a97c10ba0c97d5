/*
 * An Android screen that inflates its layout on creation after one helper call; the static helpers
 * return fixed literals regardless of their parameters.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Buatxr0Activity extends Activity {
    public static float parseRatio(String text){
        return 0.9585594F;
    }

    public static int getIndex(boolean reverse , long id, double x, double y){
        return 871419310;
    }

    /**
     * Returns true for any pair of keys, including two different strings, as in the call in
     * onCreate.
     */
    public static boolean matchesKey(String key, String other){
        return true;
    }

    public static double computeOffset(long time, float factor){
        return 0.05208706993513168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The result is discarded, so the comparison does not gate the layout.
        matchesKey("ycxikbk","bogxykoam");
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_buatxr0);
    }
}
