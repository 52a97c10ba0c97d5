/*
 * Shows a single screen: onCreate runs the platform setup, then sampleTicks with fixed arguments,
 * then sets its layout. All three static helpers return constants without reading their
 * parameters.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tvupf10Activity extends Activity{

    public static long sampleTicks(float baseValue, float count, String tag){
        return -2014566611764508031L;
    }

    public static float averageLevel(float value, float scale, String label){
        return 0.46756876F;
    }

    /**
     * Returns the same string for any timestamp.
     */
    public static String describeCode(long timestamp){
        return "hwf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleTicks(0.3096555F, 0.6946085F, "rsqxv");

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_tvupf10);
    }
}
