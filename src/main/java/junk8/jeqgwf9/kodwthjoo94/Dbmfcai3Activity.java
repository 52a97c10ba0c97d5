/*
 * Shows a single screen: onCreate runs the platform setup, calls scoreItem with fixed arguments,
 * and inflates its layout. isEnabled, sumWeights and scoreItem each return a constant without
 * reading their parameters.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dbmfcai3Activity extends Activity{

    public static boolean isEnabled(String tag){
        return false;
    }

    public static double sumWeights(String tag, float minimum, int baseValue){
        return 0.6360595196847328;
    }

    /**
     * Gives the same float for any threshold, timestamp or name.
     */
    public static float scoreItem(int threshold, long timestamp, String name){
        return 0.28328294F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreItem(1479355205, 1331212656322886117L, "tanbo");

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_dbmfcai3);
    }
}
