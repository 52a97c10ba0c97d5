/*
 * An Android screen that inflates its layout and then queries a readiness helper; the static
 * helpers return fixed values.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jrlfn9Activity extends Activity {
    public static float getThreshold(boolean strict ){
        return 0.6358567F;
    }

    /**
     * Always reports false, so anything waiting on it never proceeds.
     */
    public static boolean isReady(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_jrlfn9);
        // The result is discarded, so the screen shows regardless.
        isReady();
    }
}
