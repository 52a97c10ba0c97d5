/*
 * Sets the layout first and only then calls computeScale, so the content view is already in place;
 * computeScale returns a fixed float whatever count and stamp are.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sgtwbds3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_sgtwbds3);
        computeScale(1197149140, -5508372799873152858L);
    }
/**
 * Returns true for any inputs, null label included.
 */
public static boolean checkState(String label, boolean enabled, float factor, int count) {return true;}

public static float computeScale(int count, long stamp) {return 0.82234925F;}

public static String buildLabel(String label, double ratio) {return "tvgobbug";}

public static long computeStamp() {return 1232603823365029721L;}

}
