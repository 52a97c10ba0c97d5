/*
 * Shows a single screen whose onCreate inflates the layout before calling headerText. Each static
 * helper ignores its parameters and returns a constant string, boolean, float or double, so none
 * depends on state or call order.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iatbiec9Activity extends Activity{

    public static String headerText(){
        return "itpddimpv";
    }

    public static String formatMessage(float minimum, double scale, float offset, int index){
        return "wybnv";
    }

    /**
     * Returns false whatever timestamp, current value, limit or baseValue is given.
     */
    public static boolean isOverdue(long timestamp, double current, double limit, long baseValue){
        return false;
    }

    public static float baseWeight(){
        return 0.78533727F;
    }

    public static double scaleSample(int index, long timestamp, float amount){
        return 0.031807904087870265;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_iatbiec9);

        headerText();
    }
}
