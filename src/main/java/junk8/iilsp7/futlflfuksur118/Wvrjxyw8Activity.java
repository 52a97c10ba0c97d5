/*
 * Presents one layout. resetState is empty, while computeFraction and getBaseline return fixed
 * numbers.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wvrjxyw8Activity extends Activity {

    public static void resetState(boolean force) {
        // no-op
    }

    public static float computeFraction(int part, int total, String label) {
        return 0.5884728f;
    }

    public static double getBaseline() {
        return 0.10379892367032795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because computeFraction never divides part by total, a zero or negative total cannot
        // throw, and its returned float is unused.
        computeFraction(-434644004, 994613597, "itk");
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_wvrjxyw8);
    }

}
