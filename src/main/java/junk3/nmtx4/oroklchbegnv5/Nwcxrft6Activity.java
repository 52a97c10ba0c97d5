/*
 * Shows one layout in onCreate and calls none of its own helpers there.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nwcxrft6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_nwcxrft6);
    }
/**
 * Returns true for any arguments, and checkFlag below returns false for any; buildLabel and
 * computeRatio likewise return literals.
 */
public static boolean checkState(boolean enabled, String label, long stamp) {return true;}

public static String buildLabel(String label, long stamp) {return "avbebpc";}

public static boolean checkFlag(long stamp, boolean enabled, double ratio, double weight) {return false;}

public static double computeRatio() {return 0.014313033023655497;}

}
