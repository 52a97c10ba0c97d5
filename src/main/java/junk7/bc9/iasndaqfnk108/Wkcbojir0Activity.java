/*
 * Calls bucketCount before setting its layout. The five static helpers each return a literal, so
 * bucketCount and labelText behave the same whether enabled is true or false, and hashName maps
 * every name, null included, to one int.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wkcbojir0Activity extends Activity {

    public static int bucketCount(boolean enabled, long seed, double load) {
        return 608979665;
    }

    public static String labelText(boolean enabled, long seed) {
        return "bxge";
    }

    public static int hashName(String name) {
        return -1086307244;
    }

    public static long fallbackSeed() {
        return -4678369324171290796L;
    }

    public static double edgeRatio(double left, double right) {
        return 0.07544895153269648d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither load nor seed changes the count, and onCreate does not store it.
        bucketCount(true, 4093448123974849783L, 0.6122107064822041d);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_wkcbojir0);
    }
}
