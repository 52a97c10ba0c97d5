/*
 * An Android screen that inflates its layout, then calls one static helper that returns a fixed
 * double.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Diapti4Activity extends Activity {
    public static double computeDelay(long start, long end, boolean strict ){
        return 0.4584586678930366;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_diapti4);
        // Here start is larger than end, yet the result is unchanged, and it is discarded anyway.
        computeDelay(6636436479505836761L,5027653821386272227L,true);
    }
}
