/*
 * An Android screen that inflates its layout and then calls one static helper, which returns a
 * fixed double.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lsjmlsp5Activity extends Activity {
    public static double computeBlend(int mode, float from, long duration, float to){
        return 0.9548313431134813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_lsjmlsp5);
        // The mode, endpoints and duration are all ignored; the result is discarded.
        computeBlend(-994957536,0.73858935F,7143029678942837991L,0.16683304F);
    }
}
