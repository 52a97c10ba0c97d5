/*
 * Shows one layout on creation and then calls prepare, whose body is empty; the other static
 * helpers ignore their arguments and return fixed numbers.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vylndjn11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_vylndjn11);
        // Since prepare does nothing, this call after setContentView leaves the screen unchanged.
        prepare();

    }
    public static void prepare() {
    }
    public static double coefficient(int i, String s) {
        return 0.4315514400522449;
    }
    public static int index(int i, String s) {
        return -1998586739;
    }
    public static double basis() {
        return 0.9242578444907439;
    }
    public static float tolerance(float f, long l) {
        return 0.79698503F;
    }

}
