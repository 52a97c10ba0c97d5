/*
 * Shows one layout on creation after calling amplitude, which returns a fixed float that is not
 * kept; phase returns a fixed double.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lqrsrq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        amplitude();
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_lqrsrq1);

    }
    public static float amplitude() {
        return 0.97571266F;
    }
    public static double phase(float f, String s, String s1) {
        return 0.7263319560084653;
    }

}
