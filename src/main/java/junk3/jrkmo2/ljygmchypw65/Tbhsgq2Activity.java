/*
 * Shows one screen: onCreate calls labelFor with a fixed int and then sets the tbhsgq2 layout.
 * labelFor returns one constant string, and logMetrics and syncState have empty bodies.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tbhsgq2Activity extends Activity {
    public static String labelFor(int value) {
        return "caibyg";
    }

    public static void logMetrics(double first, String text, boolean flag, double second) {
    }

    public static void syncState(int firstCount, long firstValue, int secondCount, long secondValue) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1044814370);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_tbhsgq2);
    }
}
