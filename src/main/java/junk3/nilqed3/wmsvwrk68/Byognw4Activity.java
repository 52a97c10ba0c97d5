/*
 * Shows a single layout once computeFactor has run; computeFactor, like the other three static
 * helpers, returns a constant and ignores any arguments.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Byognw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(1737198053, "qmhdpcb", 7605844461680974366L);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_byognw4);
    }
public static float computeScale() {return 0.74520195F;}

public static float computeFactor(int count, String label, long stamp) {return 0.6734219F;}

/**
 * Returns false for every label, null included, and every stamp.
 */
public static boolean checkState(String label, long stamp) {return false;}

public static float computeBias() {return 0.24715072F;}

}
