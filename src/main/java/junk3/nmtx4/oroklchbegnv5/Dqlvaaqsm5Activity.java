/*
 * Sets the layout and afterwards calls computeCode, a parameterless helper returning a constant.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dqlvaaqsm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_dqlvaaqsm5);
        computeCode();
    }
public static boolean checkState(float factor, String label, float scale) {return false;}

public static int computeCode() {return 1141223555;}

/**
 * Takes no input and returns true on every call.
 */
public static boolean checkFlag() {return true;}

public static long computeStamp(boolean enabled, String label) {return 4136291186743184245L;}

/**
 * Empty body, so none of its four arguments has any effect.
 */
public static void applyState(boolean enabled, double ratio, float factor, int count) {}

}
