/*
 * Calls a scoring helper and throws away its constant result, then sets a fixed layout. The score
 * does not depend on the two doubles, the weight or the flag.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Koksk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTotal(0.4384383938918962, 0.14635610189298376, 0.4997778F, true);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_koksk6);
    }
    public static float scoreTotal(double first, double second, float weight, boolean enabled) {
        return 0.10259652F;
    }

}
