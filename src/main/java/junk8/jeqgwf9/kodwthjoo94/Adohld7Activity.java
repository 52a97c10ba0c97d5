/*
 * Shows a single screen whose onCreate sets the layout first and calls describeState afterwards.
 * The static helpers ignore any arguments and return constants.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Adohld7Activity extends Activity{

    public static float readRatio(){
        return 0.78283745F;
    }

    public static String formatRange(long timestamp, long value){
        return "htriuws";
    }

    public static String describeState(){
        return "gwcvcyb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_adohld7);

        // Runs after setContentView, but describeState only returns a fixed string, so the order
        // has no visible effect.
        describeState();
    }
}
