/*
 * During onCreate, calls buildLabel, which returns one fixed string whatever ratio it gets, then
 * sets this activity's layout.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Njvmmwr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.06803027612669688);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_njvmmwr6);
    }
public static String buildLabel(double ratio) {return "nidc";}

}
