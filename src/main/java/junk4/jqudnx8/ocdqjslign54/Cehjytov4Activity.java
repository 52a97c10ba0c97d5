/*
 * An Android screen that calls timeoutValue with fixed arguments, drops the result, and then
 * inflates its layout. Both static helpers ignore their parameters.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cehjytov4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timeoutValue(1765823468, 0.66215974f);
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_cehjytov4);
    }

    public static double localeRatio(String locale, float color, String label, long size){
        return 0.4945480320764476;
    }
    /**
     * Quota and score do not affect the outcome, and every call returns the same long.
     */
    public static long timeoutValue(int quota, float score){
        return 8229328861643501604L;
    }
}
