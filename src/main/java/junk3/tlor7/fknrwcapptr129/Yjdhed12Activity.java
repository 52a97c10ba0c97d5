/*
 * An Android screen that samples a rate through a static helper and then inflates its layout; each
 * helper returns a fixed literal and ignores its input.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yjdhed12Activity extends Activity {
    public static String formatValue(float value){
        return "oewev";
    }

    public static double computeRatio(long count, boolean inverse ){
        return 0.32913033273473125;
    }

    public static double sampleRate(){
        return 0.9880408763806737;
    }

    /**
     * The decay is the same for any elapsed value, including zero.
     */
    public static double computeDecay(double elapsed){
        return 0.9237103925294179;
    }

    /**
     * Reports expired for every time value.
     */
    public static boolean isExpired(long time){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The sampled rate is discarded before the layout is set.
        sampleRate();
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_yjdhed12);
    }
}
