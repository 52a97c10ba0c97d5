/*
 * On creation, calls applyState and then sets the activity's layout; applyState has an empty body,
 * and the other four static helpers return fixed values independent of their arguments, so the
 * screen depends only on the layout resource.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhskty6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyState(2007680020, true);
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_hhskty6);
    }
public static int computeCode(boolean enabled, float factor, double ratio) {return -2106430816;}

public static void applyState(int count, boolean enabled) {}

public static float computeScale() {return 0.4935795F;}

public static double computeRatio(String label, float factor, float scale, double ratio) {return 0.03096937986444459;}

public static String buildLabel(String label, double ratio, String tag) {return "ohpcrlmjaq";}

}
