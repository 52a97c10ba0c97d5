/*
 * An Android screen that computes a level through a static helper and then inflates its layout;
 * each helper returns a fixed value independent of its arguments.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Omqfuc2Activity extends Activity {
    public static String formatTag(long id, String prefix , float ratio, double value){
        return "hbdttrgcix";
    }

    /**
     * The result is negative and unchanged whether the range is inclusive or not, and whatever
     * start and end are.
     */
    public static int computeCount(boolean inclusive , long start, float ratio, long end){
        return -616485356;
    }

    public static int computeLevel(boolean enabled , boolean strict , float ratio){
        return 349870787;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Both flags are false here, but any flags give the same level, which is discarded.
        computeLevel(false, false, 0.58816314F);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_omqfuc2);
    }
}
