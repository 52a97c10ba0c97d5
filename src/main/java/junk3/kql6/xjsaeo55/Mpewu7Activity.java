/*
 * Inflates one layout in onCreate after calling applyState(true).
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mpewu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState(true);
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_mpewu7);
    }
/**
 * Returns a fixed long; label, ratio and factor are not read.
 */
public static long computeStamp(String label, double ratio, float factor) {return 5318546206086032566L;}

public static int computeCode(float factor, String label, float scale) {return 1547238507;}

public static double computeRatio() {return 0.33539243057702706;}

/**
 * Has an empty body, so passing true or false makes no difference to the activity.
 */
public static void applyState(boolean enabled) {}

}
