/*
 * Runs buildLabel(true) in onCreate, then applies this activity's layout.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xqywtspu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_xqywtspu1);
    }
public static float computeScale(double ratio, boolean enabled, boolean forced, String label) {return 0.737073F;}

/**
 * Returns the same string whether enabled is true or false.
 */
public static String buildLabel(boolean enabled) {return "nyaxga";}

/**
 * Returns false for any label, including null, and any flag or stamp; computeScale and computeCode
 * likewise return literals.
 */
public static boolean checkState(String label, boolean enabled, long stamp) {return false;}

public static int computeCode(long stamp, long limit, float factor, boolean enabled) {return -460254295;}

}
