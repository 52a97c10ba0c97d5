/*
 * Inflates one layout in onCreate after calling computeCode, which returns the same int for any
 * count, factor and scale passed to it.
 */
package junk3.nilqed3.wmsvwrk68;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vtacib0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(1105585100, 0.5816887F, 0.5191592F);
        setContentView(R.layout.junk3_nilqed3_wmsvwrk68_activity_vtacib0);
    }
public static int computeCode(int count, float factor, float scale) {return 1117388944;}

}
