/*
 * Displays one layout when created, first calling computeScaleF. The three static methods play no
 * part in the layout, and each returns a fixed number; the two with parameters ignore them.
 */
package junk9.eljbcx9.cqdje59;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jnljs7Activity extends Activity {
    public static double computeWeightF() {
        return 0.40727326862204016;
    }

    public static double computeLevelF(float ratio, String label) {
        return 0.06233030524861394;
    }

    public static float computeScaleF() {
        return 0.7038397f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleF();
        setContentView(R.layout.junk9_eljbcx9_cqdje59_activity_jnljs7);
    }
}
