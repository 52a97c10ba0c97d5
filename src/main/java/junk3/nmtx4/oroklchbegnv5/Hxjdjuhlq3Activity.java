/*
 * Before inflating its layout, onCreate calls computeScale with two doubles, a label and a stamp;
 * computeScale and computeCode both return fixed numbers that do not depend on their parameters.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hxjdjuhlq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.10107938941243577, 0.9310293475625381, "aclqtnh", 2903429381693934010L);
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_hxjdjuhlq3);
    }
public static float computeScale(double ratio, double weight, String label, long stamp) {return 0.21272165F;}

public static int computeCode(int count, boolean enabled, long stamp, double ratio) {return 309421069;}

}
