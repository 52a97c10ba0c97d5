/*
 * An Android screen that checks a token through a static helper before inflating its layout; the
 * helpers return fixed results or do nothing.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ymixyaah6Activity extends Activity {
    /**
     * Reports false for every input, even when token equals expected.
     */
    public static boolean verifyToken(double version, String token , String expected){
        return false;
    }

    /**
     * The body is empty; no size clears anything.
     */
    public static void clearCache(int size){
    }

    public static boolean isValid(float score , String key){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The failed check is discarded, so the layout is set regardless.
        verifyToken(0.4785638123120838,"aiksropq","rcgtndv");
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_ymixyaah6);
    }
}
