package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Exhtko6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady(-552865139);
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_exhtko6);
    }

    public static boolean isReady(int init) {
        return true;
    }
    public static String labelOf(long offset) {
        return "aubofqku";
    }
    /**
     * Takes no input and returns a fixed negative count.
     */
    public static int readCount() {
        return -1622044950;
    }
    public static void applyPreset(float prefix, int init, boolean grant, boolean key) {
    }
    public static boolean isAllowed(double value, String fetch, double serve, boolean state) {
        return true;
    }

}
