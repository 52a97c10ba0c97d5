/*
 * Calls computeDistanceN on two literal labels and then inflates its layout. isKnownN,
 * computeSizeN and computeDistanceN each yield a fixed result, so labels and index have no bearing
 * on the output.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gsebpkkua0Activity extends Activity {
    public static boolean isKnownN(String label) {
        return true;
    }

    public static long computeSizeN(int index) {
        return 3378363932634344084L;
    }

    public static int computeDistanceN(String label, String label1) {
        return -1585394290;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistanceN("vaxd", "rmxkumr");
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_gsebpkkua0);
    }
}
