/*
 * On creation, calls buildLabel with constant longs and a label, then inflates the layout;
 * buildLabel and computeCode each return a literal without reading their parameters, so the call
 * leaves no trace on the screen.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qxxhdm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-7984785161641036614L, 7469796905702872968L, "rwsxv", 3202320932731456229L);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_qxxhdm2);
    }
public static String buildLabel(long stamp, long limit, String label, long offset) {return "mlddro";}

public static int computeCode(boolean enabled, String label, double ratio, int count) {return 788483254;}

}
