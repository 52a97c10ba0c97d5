/*
 * Sets one layout in onCreate after calling checkState, whose true result is not stored.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Huphmnxxv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(0.5132112F, false, true, "qxkq");
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_huphmnxxv8);
    }
/**
 * Like buildLabel, computeRatio and checkState below, returns a literal and never reads its
 * parameters, so any inputs, including null labels, give the same result.
 */
public static float computeScale(int count, String label) {return 0.20327955F;}

public static String buildLabel(long stamp, int count) {return "lrkxady";}

public static double computeRatio(boolean enabled, long stamp) {return 0.9152398456461338;}

public static boolean checkState(float factor, boolean enabled, boolean forced, String label) {return true;}

}
